package com.galvedex.android.webservices.auth;

import com.galvedex.android.util.StringUtil;

public enum RegistrationReason implements IRegistrationReason {
    // DO NOT CHANGE THE SERVER STRINGS
    UNKNOWN("UNKNOWN", "Unknown"),
    CAMO_HDP("CAMO_HDP", "Camo HDP"),
    CAMO_MAP_BUBBLE("CAMO_MAP_BUBBLE", "Camo Map Bubble"),
    CAMO_MAP_LIST("CAMO_MAP_LIST", "Camo Map List"),
    FORECLOSURE_HDP("FORECLOSURE_HDP", "HDP:ForeclosureModule"),
    SAVE_FINANCIAL_RESUME("SAVE_FINANCIAL_RESUME", "Save financial resume"),
    SAVE_HOME("SAVE_HOME", "Save home"),
    SAVE_SEARCH("SAVE_SEARCH", "Save search"),
    SETTINGS("SETTINGS", "Settings"),
    TOP_NAV("TOP_NAV", "Top nav click"),
    X_OUT("X_OUT", "Hide"),
    ZEST_FORECAST_HDP("ZEST_FORECAST_HDP","Zestimate Forecast - hdp module upsell - Mobile"),
    POSTING("POSTING", "Posting"),
    CONTACT("CONTACT", "HDP:Contact"),
    COMING_SOON_MAP_BUBBLE("COMING_SOON_MAP_BUBBLE","Coming Soon Map Bubble - Mobile"),
    COMING_SOON_LIST("COMING_SOON_LIST","Coming Soon List - Mobile"),
    CLAIM_HOME("CLAIM_HOME","Claim"),
    VIDEO_CAPTURE("VIDEO_CAPTURE", "VIDEO_CAPTURE"),
    RENTER_PROFILE("RENTER_PROFILE", "Renter Profile"),
    YOUR_HOME("YOUR_HOME", "Your home"),
    ONBOARDING("ONBOARDING", "Onboarding"),
    /**
     * This constant reuses the UNKNOWN server reason, so several constants can send the same
     * string to the server.
     */
    EMAIL_AUTO_SIGNIN("UNKNOWN", "UNKNOWN"),
    APPLY_NOW("APPLY_NOW", "renter-hub-apply-now"),
    NOTIFICATION_PAGE("NOTIFICATION_PAGE", "Notification Page"),
    HOME_TRACKER("HOME_TRACKER", "Home tracker"),
    TOUR_BY_YOURSELF("TOUR_BY_YOURSELF", "Tour by yourself"),
    TOUR_IT_NOW("TOUR_IT_NOW", "Tour It Now"),
    ZMA("ZMA", "zma/hdp"),
    /**
     * TOP_NAV and the account settings constants share server reasons, so the server cannot tell
     * them apart and only the analytics label does.
     */
    TOP_NAV_ACCOUNT_SETTINGS("TOP_NAV", "Account Settings"),
    CHANGE_EMAIL_ACCOUNT_SETTINGS("CHANGE_EMAIL", "Account Settings"),
    CHANGE_PASSWORD_ACCOUNT_SETTINGS("CHANGE_PASSWORD", "Account Settings"),
    AUTH_LOGOUT("AuthLogout", "AuthLogout"),
    CONTACTED_RENTALS("CONTACTED_RENTALS", "Contacted Rentals"),
    ZILLOW_ACCOUNT("ZILLOW_ACCOUNT", "Zillow Account"),
    VIEW_ALL_APPLICATIONS("VIEW_ALL_APPLICATIONS", "View  All Applications"),
    RENTAL_MESSAGES("RENTAL_MESSAGES", "Rental Messages"),
    YOUR_RENTAL("YOUR_RENTAL", "Your Rental"),
    HOME_LOANS("HOME_LOANS", "Home Loans"),
    MESSAGING("MESSAGING", "Messaging"),
    MISO_QUESTIONNAIRE("MISO_QUESTIONNAIRE", "Miso Questionnaire");

    private String mServerReason;
    private String mAnalyticsLabel;

    RegistrationReason(final String serverReason, final String analyticsLabel) {
        mServerReason = serverReason;
        mAnalyticsLabel = analyticsLabel;
    }

    public String getServerReason() {
        return mServerReason;
    }

    public String getAnalyticsLabel() {
        return mAnalyticsLabel;
    }

    /**
     * Replaces the analytics label (e.g. with the one a web page asks a login to be tracked under).
     * The reasons are enum constants, so the new label holds for every later use of this reason.
     */
    public void setAnalyticsLabel(String analyticsLabel) {
        mAnalyticsLabel = analyticsLabel;
    }

    /**
     * Input is matched against constant names, not server reasons, so "AuthLogout" resolves to
     * UNKNOWN while "AUTH_LOGOUT" resolves to AUTH_LOGOUT.
     */
    public static RegistrationReason getRegistrationReasonFromString(String reason) {
        RegistrationReason r = UNKNOWN;
        for (RegistrationReason reg : values()) {
            if (reg.name().equals(reason)) {
                r = reg;
                break;
            }
        }
        // An unmatched non-empty reason is written into the single UNKNOWN constant. It changes
        // UNKNOWN's server reason for the whole process until another unmatched call overwrites
        // it. A null or empty reason leaves it unchanged.
        if (r == UNKNOWN && !StringUtil.isEmpty(reason)) {
            r.mServerReason = reason;
        }
        return r;
    }
}
