/*
 * Declares boolean feature flags for real-estate telemetry events, each constant keyed by its
 * trial name.
 */
package com.galvedex.android.zg.monitoring

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class RealEstateTelemetryEventFeatureFlagEnum(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_HIGH_VALUE_FLOW("zillow_android_real_estate_datadog_high_value_flows_enabled"),
    ANDROID_BACKGROUND_EVENT_ENABLED("re_android_dd_background_events_enabled")
}
