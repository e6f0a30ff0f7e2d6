/*
 * Boolean feature flags. Each constant passes its own name as the trialName that
 * BooleanFeatureFlag requires.
 */
package com.galvedex.android.zhl.auth.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class ZhlAuthFeatureFlag(
    override val trialName: String,
) : BooleanFeatureFlag {
    ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1(
        trialName = "ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1",
    ),
    ANDROID_DIGITAL_PREAPPROVAL_MFA("ANDROID_DIGITAL_PREAPPROVAL_MFA")
}
