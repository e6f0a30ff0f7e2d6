/*
 * Declares string-valued feature flags, each entry giving the trial name that StringFeatureFlag
 * exposes.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.type.StringFeatureFlag

enum class ImxStringFeatureFlag(
    override val trialName: String,
) : StringFeatureFlag {
    ANDROID_NATIVE_IMX_TELEMETRY_HIGH_VALUE_FLOW(
        "zillow_android_native_imx_telemetry_high_value_flow",
    ),
    ;
}
