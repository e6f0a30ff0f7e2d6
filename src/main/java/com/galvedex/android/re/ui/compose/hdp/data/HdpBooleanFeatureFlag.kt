/*
 * Declares two boolean feature flags, each exposing its constructor string as the trialName that
 * BooleanFeatureFlag requires.
 */
package com.galvedex.android.re.ui.compose.hdp.data

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class HdpBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_FSHDP_HUB_AND_SPOKE("android_fshdp_hub_and_spoke"),
    SELLER_OMHDP_HUB_AND_SPOKE_FEAT("android_seller_omhdp_hub_and_spoke_feat")
}
