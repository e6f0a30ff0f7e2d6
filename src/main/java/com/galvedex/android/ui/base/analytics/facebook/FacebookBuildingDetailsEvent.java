package com.galvedex.android.ui.base.analytics.facebook;

import android.os.Bundle;

import com.galvedex.android.data.BuildingInfo;

/**
 * Wrapper class for tracking Facebook details page event information, including the event name and parameter bundle.
 */
public class FacebookBuildingDetailsEvent extends FacebookDetailsEvent {
    private String mEventName;
    private Bundle mParams;
    private boolean mShouldTrack;

    /**
     * Constructor. Extracts the necessary information from the BuildingInfo passed in to format
     * a bundle with details page information for Facebook tracking.
     * @param details Object with all the information from the details call for the building.
     */
    public FacebookBuildingDetailsEvent(BuildingInfo details) {
        // The building's lot id serves as the content id, since a building has no zpid.
        String lotId = Long.toString(details.getLotId());
        String zip = details.getZipCode();
        String city = details.getCity();
        String state = details.getState();

        // Buildings are always tracked, unlike homes, which depend on sale status.
        mShouldTrack = true;
        mEventName = FacebookEventLogger.VIEWED_CONTENT_EVENT;
        // The page type is fixed to the rental building value and no contact type is passed, so
        // the bundle never carries a contact key.
        mParams = FacebookDetailsEvent.createParameterBundle(lotId, FacebookEventLogger.PRODUCT_CONTENT, "ForRent BDP", zip, city, state, null);
    }

    @Override
    public boolean shouldTrack() {
        return mShouldTrack;
    }

    @Override
    public String getEventName() {
        return mEventName;
    }

    @Override
    public Bundle getParams() {
        return mParams;
    }
}
