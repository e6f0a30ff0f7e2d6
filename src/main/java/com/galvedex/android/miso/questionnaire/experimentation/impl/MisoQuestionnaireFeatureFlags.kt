/*
 * Boolean feature flags for the native seller questionnaire, each constant supplying the trialName
 * that BooleanFeatureFlag requires.
 */
package com.galvedex.android.miso.questionnaire.experimentation.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class MisoQuestionnaireFeatureFlags(override val trialName: String) : BooleanFeatureFlag {
    SELLER_NATIVE_QUESTIONNAIRE_HIDE_ABAD(
        trialName = "android_seller_miso_hide_abad_feat"
    ),
    SELLER_NATIVE_QUESTIONNAIRE_TCPA(
        trialName = "android_seller_tcpa_exp"
    )
}
