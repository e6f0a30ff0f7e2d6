package com.galvedex.android.rachelapplication.lib.utils

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * Trial names for feature flags related to Rachel application functionality.
 */
enum class RachelApplicationStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT("ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT"),

    /**
     * Unlike the other entry, this trial name is lowercase, so it differs from the constant name.
     */
    ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS("zillow_android_rachel_native_applications")
}
