/*
 * Gives each trial a constant whose trialName holds the string key used when looking that trial
 * up.
 */
package com.galvedex.android.util

enum class SplitKey(val trialName: String) {
    ANDROID_SENTRY("zillow_android_sentry"),
    ANDROID_SENTRY_TRACES_SAMPLE_RATE("zillow_android_sentry_traces_sample_rate"),
    ANDROID_SENTRY_PROFILE_SAMPLE_RATE("zillow_android_sentry_profile_sample_rate"),
    ANDROID_SENTRY_SAMPLE_RATE("zillow_android_sentry_sample_rate"),
    ANDROID_CLICKSTREAM_EXPOSURE_ALLOW_LIST("zillow_clickstream_exposure_allowlist"),
    ANDROID_RE_HDP_REDIRECT("zillow_android_re_hdp_redirect"),
    ANDROID_SELLER_TEST("zillow_android_seller_test"),
    ANDROID_TOUR_UPGRADES_TEST("zillow_android_tour_upgrades")
}
