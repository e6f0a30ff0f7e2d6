/*
 * Answers the touring feature questions from the app's feature flag manager. Each suspend method
 * either reads its flag through the manager's suspending call or forwards to its Unsafe twin,
 * which reads synchronously. Only the CFU and NSF pre-submit checks have Unsafe forms.
 */
package com.galvedex.android.touring.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.touring.experimentation.trials.TourFeatureFlagBooleanEnum
import com.galvedex.android.touring.experimentation.trials.TourFeatureFlagStringEnum
import com.galvedex.android.touring.experimentation.variants.UnifiedTourFormVariantEnum
import javax.inject.Inject

/**
 * The touring flags, read through the app's [FeatureFlagManager]. The Unsafe forms answer without
 * suspending, for Java callers.
 */
class TourFeatureFlags @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * Runs the same synchronous read as the Unsafe form, only from a suspend context.
     */
    suspend fun isTourCfuEnabled(): Boolean = isTourCfuEnabledUnsafe()

    /**
     * The string flag is mapped to a variant, and every variant other than OFF counts as enabled.
     */
    fun isTourCfuEnabledUnsafe(): Boolean =
        UnifiedTourFormVariantEnum.from(
            featureFlagManager.getFeatureFlagUnsafe(TourFeatureFlagStringEnum.ANDROID_TOUR_FORM_UNIFICATION)
        ) != UnifiedTourFormVariantEnum.OFF

    suspend fun isTourCfuShowcaseEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_CFU_TOUR_FORM_SHOWCASE_ENABLED)

    suspend fun isNsfPreSubmitEnabled(): Boolean = isNsfPreSubmitEnabledUnsafe()

    fun isNsfPreSubmitEnabledUnsafe(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(TourFeatureFlagBooleanEnum.GTA_NSF_PRE_SUBMIT_ENABLED)

    suspend fun isNsfQuestionnaireEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_NSF_QUESTIONNAIRE_EXPANSION_ENABLED)

    suspend fun isTcpaConsentEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_TCPA_CONSENT_ENABLED)

}
