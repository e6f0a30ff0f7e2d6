/*
 * Boolean feature flags for touring, each backed by the trial name its experimentation lookup
 * uses.
 */
package com.galvedex.android.touring.experimentation.trials

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class TourFeatureFlagBooleanEnum(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_MY_AGENT_L1_INLINE_FORM_SET_ENABLED("ANDROID_MY_AGENT_L1_INLINE_FORM_SET_ENABLED"),
    /**
     * This trial name differs from the constant name, so searching by constant name will not find
     * it.
     */
    ANDROID_MY_AGENT_L2_INLINE_FORM_SET_ENABLED("Bundled_ElevatingAlan_HDP-ProdComms-Homepage"),
    GTA_NSF_PRE_SUBMIT_ENABLED("GTA_NSF_PRE_SUBMIT_ENABLED"),
    GTA_NSF_QUESTIONNAIRE_EXPANSION_ENABLED("GTA_NSF_QUESTIONNAIRE_EXPANSION_ENABLED"),

    //tour-form-showcase
    GTA_CFU_TOUR_FORM_SHOWCASE_ENABLED("GTA_CFU_TOUR_FORM_SHOWCASE_ENABLED"),
    GTA_TCPA_CONSENT_ENABLED("GTA_TCPA_CONSENT_ENABLED");
}
