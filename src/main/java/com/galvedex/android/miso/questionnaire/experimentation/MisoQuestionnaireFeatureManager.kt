package com.galvedex.android.miso.questionnaire.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.miso.questionnaire.experimentation.impl.MisoQuestionnaireFeatureFlags
import javax.inject.Inject

/**
 * Answers the native questionnaire's experiments: the TCPA consent on the phone page, and whether
 * the ABAD disclosure page is shown (on unless the hide-ABAD flag is on).
 */
class MisoQuestionnaireFeatureManager @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {

    suspend fun isTCPAEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(MisoQuestionnaireFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_TCPA)

    suspend fun isAbadEnabled(): Boolean =
        !featureFlagManager.getFeatureFlag(MisoQuestionnaireFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_HIDE_ABAD)
}
