package com.galvedex.android.re.ui.analytics;

import android.os.Bundle;

import com.galvedex.android.util.StringUtil;

/**
 * This is a helper class for FacebookEventLogger to help package up details logging events
 */
public abstract class FacebookDetailsEvent {

    /**
     * Package-private abstract methods, so only subclasses in this package can implement them.
     */
    abstract boolean shouldTrack();

    abstract String getEventName();

    abstract Bundle getParams();

    /**
     * Id and type are always put, even when null; ZIP only when non-null; city, state, page type and
     * contact type only when non-empty.
     */
    protected static Bundle createParameterBundle(String id, String type, String pageType, String zip, String city, String state, String contactType) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content_id", id);
        parameters.putString("fb_content_type", type);
        if (zip != null) {
            parameters.putString("ZIP", zip);
        }

        if(!StringUtil.isEmpty(city)) {
            parameters.putString("City", city);
        }

        if(!StringUtil.isEmpty(state)) {
            parameters.putString("State", state);
        }

        if(!StringUtil.isEmpty(pageType)) {
            parameters.putString("PageType", pageType);
        }

        if (!StringUtil.isEmpty(contactType)) {
            parameters.putString("ContactType", contactType);
        }

        return parameters;
    }
}
