/*
 * Declares one boolean feature flag; its trialName uses a hyphen where the constant's name uses an
 * underscore, so lookups must go through trialName.
 */
package com.galvedex.android.buyingpower.pub

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class BuyingPowerFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_BUYABILITY_1_5("ANDROID_BUYABILITY_1-5")
}
