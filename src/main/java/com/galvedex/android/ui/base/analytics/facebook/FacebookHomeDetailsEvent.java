package com.galvedex.android.ui.base.analytics.facebook;

import android.os.Bundle;

import com.galvedex.android.data.HomeInfo;

/**
 * Wrapper class for tracking Facebook details page event information, including the event name and parameter bundle.
 */
public class FacebookHomeDetailsEvent extends FacebookDetailsEvent {
    private String mEventName;
    private Bundle mParams;
    private boolean mShouldTrack;

    /**
     * Constructor. Extracts the necessary information from the HomeInfo passed in to format
     * a bundle with details page information for Facebook tracking.
     * @param details Object with all the information from the details call for the home.
     */
    public FacebookHomeDetailsEvent(HomeInfo details) {
        // With null details all fields stay default: shouldTrack() is false and the name and
        // params are null.
        if (details == null) {
            return;
        }

        String zpid = "";
        String zip = "";
        String city = "";
        String state = "";
        String pageType = "";
        switch(details.getSaleStatusForHDP()) {
            case FOR_SALE:
            case PENDING:
                mShouldTrack = true;
                pageType = FacebookEventLogger.FOR_SALE_PAGE;
                break;
            case RENTAL:
                mShouldTrack = true;
                pageType = FacebookEventLogger.FOR_RENT_PAGE;
                break;
            case RECENTLY_SOLD:
            case ZESTIMATE:
            case SOLD:
                mShouldTrack = true;
                pageType = FacebookEventLogger.NFS_PAGE;
                break;
            // Any other status is not tracked, but the name and params are still built.
            default:
                mShouldTrack = false;
                break;
        }
        zpid = Integer.toString(details.getZpid());
        zip = details.getZipCode();
        city = details.getCity();
        state = details.getState();

        mEventName = FacebookEventLogger.VIEWED_CONTENT_EVENT;

        // For example, a PENDING home gets PageType "ForSale HDP".
        mParams = FacebookDetailsEvent.createParameterBundle(zpid, FacebookEventLogger.PRODUCT_CONTENT, pageType, zip, city, state, null);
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
