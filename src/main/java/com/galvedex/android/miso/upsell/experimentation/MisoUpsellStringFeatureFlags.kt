package com.galvedex.android.miso.upsell.experimentation

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * String flags return a variant name rather than on or off.
 */
enum class MisoUpsellStringFeatureFlags(
    override val trialName: String
) : StringFeatureFlag {

    /**
     * Showcase upsell v3 experiment, variants defined in [ShowcaseUpsellV3Treatment].
     */
    SELLER_MISO_SHOWCASE_UPSELL_V3_EXP("android_seller_miso_showcase_upsell_v3_exp")

}
