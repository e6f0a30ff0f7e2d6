/*
 * Maps each registration reason to the text label used for its analytics event, filled once in a
 * static initializer when the class loads.
 */
package com.galvedex.android.ui.analytics;

import com.galvedex.android.webservices.auth.RegistrationReason;

import java.util.HashMap;

public class Traits {

    /**
     * Plain HashMap, so get returns null for any reason that has no entry here; a new reason needs
     * its own put below to get a label.
     */
    public static final HashMap<RegistrationReason, String> REGISTRATION_EVENT_LABEL;

    static {
        // Labels are explicit literals, not derived from the reason names, and their formats
        // differ: X_OUT maps to "HDP:Xout" while SAVE_HOME maps to "Save home".
        REGISTRATION_EVENT_LABEL = new HashMap<RegistrationReason, String>();
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.UNKNOWN, "Unknown");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CAMO_HDP, "Camo HDP");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CAMO_MAP_BUBBLE, "Camo Map Bubble");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CAMO_MAP_LIST, "Camo Map List");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.FORECLOSURE_HDP, "HDP:ForeclosureModule");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.SAVE_HOME, "Save home");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.SAVE_SEARCH, "Save search");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.SETTINGS, "Settings");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.TOP_NAV, "Top nav click");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.X_OUT, "HDP:Xout");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.ZEST_FORECAST_HDP, "Zestimate Forecast - hdp module upsell - Mobile");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.POSTING, "Posting");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.CONTACT, "HDP:Contact");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.COMING_SOON_MAP_BUBBLE, "Coming Soon Map Bubble - Mobile");
        REGISTRATION_EVENT_LABEL.put(RegistrationReason.COMING_SOON_LIST, "Coming Soon List - Mobile");
    }
}
