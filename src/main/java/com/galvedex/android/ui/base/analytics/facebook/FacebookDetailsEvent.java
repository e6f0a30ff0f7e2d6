package com.galvedex.android.ui.base.analytics.facebook;

import android.os.Bundle;

import com.galvedex.android.util.StringUtil;

/**
 * A details page view event; the logger sends it only when reporting is on and shouldTrack() is
 * true.
 */
public abstract class FacebookDetailsEvent {
    /**
     * Should be implemented in the child class to determine if this event should be tracked.
     * @return True if this event should be tracked, false otherwise.
     */
    abstract boolean shouldTrack();

    /**
     * Should be implemented in the child class to return the name of the event being tracked.
     * @return The name of the event being tracked.
     */
    abstract String getEventName();

    /**
     * Should be implemented in the child class to return the parameters associated with this details event.
     * @return A bundle with all the parameters associated with the details event being tracked.
     */
    abstract Bundle getParams();

    /**
     * Constructs a Facebook ad tracking parameter bundle for details pages.
     * @param contentId Unique identifier for this content.
     * @param contentType Type of content.
     * @param pageType Page type, e.g. HDP, BDP.
     * @param zip Zip code.
     * @param city City name.
     * @param state State name.
     * @param contactType Type of contact, e.g. Email, Phone.
     * @return A bundle with the parameters supplied.
     */
    protected static Bundle createParameterBundle(String contentId, String contentType, String pageType, String zip, String city, String state, String contactType) {
        // Content id and content type are always put, even when null or empty; zip only when
        // non-null; the other keys only when non-empty.
        Bundle params = new Bundle();
        params.putString(FacebookEventLogger.PARAMETER_CONTENT_ID, contentId);
        params.putString(FacebookEventLogger.PARAMETER_CONTENT_TYPE, contentType);
        if (zip != null) {
            params.putString(FacebookEventLogger.ZIP_CODE, zip);
        }
        if (!StringUtil.isEmpty(city)) {
            params.putString(FacebookEventLogger.CITY, city);
        }
        if (!StringUtil.isEmpty(state)) {
            params.putString(FacebookEventLogger.STATE, state);
        }
        if (!StringUtil.isEmpty(pageType)) {
            params.putString(FacebookEventLogger.PAGE_TYPE, pageType);
        }
        if (!StringUtil.isEmpty(contactType)) {
            params.putString(FacebookEventLogger.CONTACT_TYPE, contactType);
        }

        return params;
    }
}
