/*
 * Lists the web page sections the app may render natively. WebViewModuleUriBuilder writes each
 * constant's urlName into the displayedOnNative or suppressedOnNative list of the URL fragment.
 */
package com.galvedex.android.re.ui.externallinkparam

/**
 * Renaming a constant leaves URLs unchanged, but editing a urlName string changes the token the
 * page receives.
 */
enum class WebViewModule(val urlName: String) {
    TOP_UPSELL("top-upsell"),
    NATIVE_HOME_VALUE_FULL("home-value-full"),
    NATIVE_HOME_VALUE_PARTIAL("home-value-partial"),
    INSIGHTS("home-insights"),
    METRICS("home-metrics"),
    DESCRIPTON("home-description"),
    AT_A_GLANCE("at-a-glance"),
    R4R_DETAILS("room-for-rent-details"),
    LISTING_ATTRIBUTION("listing-attribution"),
    FACTS_AND_FEATURES("facts-and-features"),
    INLINE_TOUR_FORM("inline-tour-form"),
    INLINE_CONTACT_FORM("inline-contact-form"),
    OPEN_HOUSE("open-house-calendar"),
    RENTAL_SPECIAL_OFFERS("special-offers"),
    ZILLOW_APPLICATION_UPSELL("applications-upsell"),
    LANDLORD_PREFERENCES("listing-criteria"),
    HOUSING_CONNECTOR("housing-connector")
}
