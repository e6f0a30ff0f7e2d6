/*
 * Holds two static lookup tables that turn registration reasons and Android permission names into
 * the label strings that UiAnalytics sends with its auth and permission events. Both maps are
 * filled by static initializers once, when the class is loaded, so they are complete before any
 * tracking call can read them.
 */
package com.galvedex.android.ui.analytics;

import android.Manifest;

import com.galvedex.android.webservices.auth.RegistrationReason;

import java.util.HashMap;

public class UiAnalyticsTraits {
    /**
     * A reason with no entry here makes get() return null, and trackAuthEvent passes that null on
     * unchanged as the event label.
     */
    public static final HashMap<RegistrationReason, String> REGISTRATION_EVENT_LABEL = new HashMap<>();
    static {
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.UNKNOWN, "Unknown");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CAMO_HDP, "Camo HDP");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CAMO_MAP_BUBBLE, "Camo Map Bubble");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CAMO_MAP_LIST, "Camo Map List");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.FORECLOSURE_HDP, "HDP:ForeclosureModule");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.SAVE_HOME, "Save home");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.SAVE_SEARCH, "Save search");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.SETTINGS, "Settings");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.TOP_NAV, "Top nav click");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.X_OUT, "Hide");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.ZEST_FORECAST_HDP, "Zestimate Forecast - hdp module upsell - Mobile");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.POSTING, "Posting");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CONTACT, "HDP:Contact");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.COMING_SOON_MAP_BUBBLE, "Coming Soon Map Bubble - Mobile");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.COMING_SOON_LIST, "Coming Soon List - Mobile");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.VIDEO_CAPTURE, "VIDEO_CAPTURE");
    }

    /**
     * Keyed by Android permission name. For a permission with no entry, trackPermissionsAnswer and
     * trackPermissionAutoDenied fall back to "Unknown" as the event action.
     */
    public static final HashMap<String, String> EVENT_PERMISSION = new HashMap<>();
    static {
        EVENT_PERMISSION.put(Manifest.permission.ACCESS_FINE_LOCATION, "Location");
        EVENT_PERMISSION.put(Manifest.permission.READ_PHONE_STATE, "Phone Number");
        EVENT_PERMISSION.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage");
    }
}
