package com.galvedex.android.experimentation.shared

import com.galvedex.android.experimentation.type.DoubleFeatureFlag

/**
 * Each trialName keys a remote double; rates are meant to lie between 0 and 1, but nothing here
 * enforces that range.
 */
@Deprecated("Global feature flags are deprecated")
internal enum class GlobalDoubleFeatureFlag(
    override val trialName: String
) : DoubleFeatureFlag {
    /**
     * Control the traces sample rate for Sentry telemetry.
     * This is used to control the percentage of traces that are collected.
     * The value should be between 0 and 1, where 1 means 100% of traces are collected.
     */
    ANDROID_SENTRY_TRACES_SAMPLE_RATE("zillow_android_sentry_traces_sample_rate"),

    /**
     * Control the profile sample rate for Sentry telemetry.
     * Used to control the percentage of profile traces that are collected.
     * The value should be between 0 and 1, where 1 means 100% of profile traces are collected.
     */
    ANDROID_SENTRY_PROFILE_SAMPLE_RATE("zillow_android_sentry_profile_sample_rate"),

    /**
     * Control the general sample rate for Sentry telemetry.
     * The value should be between 0 and 1.
     */
    ANDROID_SENTRY_SAMPLE_RATE("zillow_android_sentry_sample_rate"),

    /**
     * Control the non-fatal sample rate for Sentry telemetry.
     * The value should be between 0 and 1, where 1 means 100% of non-fatal errors are collected.
     */
    ANDROID_SENTRY_NON_FATAL_SAMPLE_RATE("zillow_android_sentry_non_fatal_sample_rate"),

    /**
     * General Sentry sample rate for rentals.
     */
    ANDROID_SENTRY_SAMPLE_RATE_RENTALS("zillow_android_sentry_sample_rate_rentals"),

    /**
     * Sentry traces sample rate for rentals.
     */
    ANDROID_SENTRY_TRACES_SAMPLE_RATE_RENTALS("zillow_android_sentry_traces_sample_rate_rentals"),

    /**
     * Sentry profile sample rate for rentals.
     */
    ANDROID_SENTRY_PROFILE_SAMPLE_RATE_RENTALS("zillow_android_sentry_profile_sample_rate_rentals"),
}
