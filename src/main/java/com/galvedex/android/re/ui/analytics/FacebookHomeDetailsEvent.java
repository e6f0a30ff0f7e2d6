/*
 * Builds a content-view event for a home detail page from its sale status, ZPID, ZIP, city and
 * state code when constructed, and decides whether the event is tracked.
 * FacebookEventLogger.trackViewedDetailsPage checks shouldTrack before reading the name and
 * parameters.
 */
package com.galvedex.android.re.ui.analytics;

import android.os.Bundle;

import com.galvedex.android.data.HomeInfo;

/**
 * This is an implementation of the FacebookDetailsEvent class specifically for home logging
 */
public class FacebookHomeDetailsEvent extends FacebookDetailsEvent {

    private String mEventName;
    private Bundle mParams;
    private boolean mShouldTrack;

    public FacebookHomeDetailsEvent(HomeInfo homeInfo) {
        // A null homeInfo leaves every field at its default: shouldTrack false, and name and
        // parameters null.
        if (homeInfo != null) {
            String pageType = "";

            switch(homeInfo.getSaleStatusForHDP()) {
            // Example: PENDING falls through to FOR_SALE and gets "ForSale HDP".
            case FOR_SALE:
            case PENDING:
                pageType = "ForSale HDP";
                mShouldTrack = true;
                break;
            case RENTAL:
                pageType = "ForRent HDP";
                mShouldTrack = true;
                break;
            case RECENTLY_SOLD:
            case SOLD:
            case ZESTIMATE:
                pageType = "NFS HDP";
                mShouldTrack = true;
                break;
            // Statuses not listed keep the empty page type, and the event is not tracked.
            default:
                mShouldTrack = false;
                break;
            }

            String id = Integer.toString(homeInfo.getZpid());
            String zip = homeInfo.getZipCode();
            String city = homeInfo.getCity();
            String state = homeInfo.getStateCode();

            mEventName = "fb_mobile_content_view";
            mParams = createParameterBundle(id, "product", pageType, zip, city, state, null);
        }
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
