/*
 * Reads the seller upsell flags through the FeatureFlagManager: three boolean flags by
 * non-suspending calls, two boolean flags by suspending calls, and one string flag as an enum
 * treatment. Nothing is cached in this class, so each call goes back to the manager.
 */
package com.galvedex.android.miso.upsell.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import javax.inject.Inject

/**
 * Answers the seller upsell experiments. The Unsafe reads don't suspend, for the eligibility
 * checkers that run outside a coroutine.
 */
class MisoUpsellFeatureManager @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {

    val isMisoUpsellEnabledUnsafe: Boolean
        get() = featureFlagManager.getFeatureFlagUnsafe(MisoUpsellBooleanFeatureFlags.SELLER_MISO_UPSELL_FEAT)

    fun isShowcaseUpsellEnabledUnsafe(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(MisoUpsellBooleanFeatureFlags.SELLER_MISO_SHOWCASE_UPSELL_FEAT)

    fun isReentryUpsellEnabledUnsafe(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(MisoUpsellBooleanFeatureFlags.SELLER_MISO_REENTRY)

    suspend fun isNativeQuestionnaireEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(MisoUpsellBooleanFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_EXP)

    suspend fun isNativePLEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(MisoUpsellBooleanFeatureFlags.SELLER_MISO_NATIVE_PL)

    /**
     * The string flag is wrapped in an EnumFeatureFlag with OFF as its default enum, and internal
     * keeps this read inside the module.
     */
    internal suspend fun getShowcaseV3Treatment(): ShowcaseUpsellV3Treatment =
        featureFlagManager.getFeatureFlag(
            EnumFeatureFlag(
                featureFlag = MisoUpsellStringFeatureFlags.SELLER_MISO_SHOWCASE_UPSELL_V3_EXP,
                defaultEnum = ShowcaseUpsellV3Treatment.OFF
            )
        )
}
