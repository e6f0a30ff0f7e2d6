/*
 * Builds a fixed content-view event for a rental building when constructed, using the building's
 * lot id, ZIP, city and state, and always reports that it should be tracked.
 * FacebookEventLogger.trackViewedDetailsPage reads its name and parameters.
 */
package com.galvedex.android.re.ui.analytics;

import android.os.Bundle;

import com.galvedex.android.data.BuildingInfo;

/**
 * This is an implementation of the FacebookDetailsEvent class specifically for building logging
 */
public class FacebookBuildingDetailsEvent extends FacebookDetailsEvent {

    private String mEventName;
    private Bundle mParams;
    private boolean mShouldTrack = true;

    /**
     * buildingInfo must be non-null, since its getters are called directly. No contact type is
     * passed, so the bundle gets no ContactType key, and a null ZIP leaves out the ZIP key.
     */
    public FacebookBuildingDetailsEvent(BuildingInfo buildingInfo) {
        String id = Long.toString(buildingInfo.getLotId());
        String zip = buildingInfo.getZipCode();
        String city = buildingInfo.getCity();
        String state = buildingInfo.getState();

        mEventName = "fb_mobile_content_view";

        String pageType = "ForRent BDP";
        mParams = createParameterBundle(id, "product", pageType, zip, city, state, null);
    }

    /* (non-Javadoc)
     * @see com.galvedex.android.re.ui.analytics.FacebookDetailsEvent#shouldTrack()
     */
    @Override
    public boolean shouldTrack() {
        return mShouldTrack;
    }

    /* (non-Javadoc)
     * @see com.galvedex.android.re.ui.analytics.FacebookDetailsEvent#getEventName()
     */
    @Override
    public String getEventName() {
        return mEventName;
    }

    /* (non-Javadoc)
     * @see com.galvedex.android.re.ui.analytics.FacebookDetailsEvent#getParams()
     */
    @Override
    public Bundle getParams() {
        return mParams;
    }
}
