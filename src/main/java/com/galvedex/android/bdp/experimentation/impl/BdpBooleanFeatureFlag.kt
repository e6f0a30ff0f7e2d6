/*
 * Defines boolean feature flags as enum constants, each holding the trial name string that it
 * exposes through the BooleanFeatureFlag interface's trialName property.
 */
package com.galvedex.android.bdp.experimentation.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class BdpBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    /**
     * Trial strings differ from the constant names in casing and prefix, so renaming a constant
     * leaves its trial name unchanged.
     */
    ANDROID_PINNACLE_V1("zillow_android_pinnacle_v1"),
    ANDROID_SI_COSTS_AND_FEES_ELEVATE_BDP("Android_SI_CostsAndFees_Elevate_BDP"),
    ANDROID_SI_COSTS_AND_FEES_ELEVATE_BDP_GREYSTAR("Android_SI_CostsAndFees_Elevate_BDP_Greystar"),
    ANDROID_RENTALS_BDP_HUB_AND_SPOKE("ANDROID_RENTALS_BDP_HUB_AND_SPOKE"),
}
