/*
 * Internal string feature flags, each tied to a fixed trial name: three event variants plus one
 * exposure allow-list flag.
 */
package com.galvedex.android.experimentation.impl.split

import com.galvedex.android.experimentation.type.StringFeatureFlag

internal enum class PlatformFeatureFlag(override val trialName: String) : StringFeatureFlag {
    ZILLOW_ANDROID_SPLIT("zillow_android_aa"),
    ZILLOW_ANDROID_SPLIT_2ND_EVENT("zillow_android_aa_2"),
    ZILLOW_ANDROID_SPLIT_3RD_EVENT("zillow_android_aa_3"),
    ANDROID_CLICKSTREAM_EXPOSURE_ALLOW_LIST("zillow_clickstream_exposure_allowlist")
}
