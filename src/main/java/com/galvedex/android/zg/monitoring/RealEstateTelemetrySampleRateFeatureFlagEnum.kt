/*
 * Declares double-valued feature flags for telemetry sample rates; each constant passes its trial
 * name to DoubleFeatureFlag.
 */
package com.galvedex.android.zg.monitoring

import com.galvedex.android.experimentation.type.DoubleFeatureFlag

enum class RealEstateTelemetrySampleRateFeatureFlagEnum(override val trialName: String) :
    DoubleFeatureFlag {
    ANDROID_DATADOG_SAMPLE_RATE("zillow_android_real_estate_datadog_sample_rate"),
    ANDROID_DATADOG_TRACING_SAMPLE_RATE("zillow_android_real_estate_datadog_tracing_sample_rate"),
}
