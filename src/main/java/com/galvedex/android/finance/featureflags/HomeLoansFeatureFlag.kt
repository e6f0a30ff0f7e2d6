/*
 * Boolean feature flags for the home loans tab, each carrying the trial name used to look it up in
 * experimentation. Most trial names repeat the constant name exactly.
 */
package com.galvedex.android.finance.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

internal enum class HomeLoansFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1("ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1"),
    ANDROID_HOME_LOANS_TAB_QUERY_DECOMPOSITION("ANDROID_HOME_LOANS_TAB_QUERY_DECOMPOSITION"),
    ANDROID_NEXT_STEPS_IN_HOME_LOANS_TAB("ANDROID_NEXT_STEPS_IN_HOME_LOANS_TAB"),
    ANDROID_PRE_APPROVAL_LETTER_IN_NEXT_STEPS("ANDROID_PRE_APPROVAL_LETTER_IN_NEXT_STEPS"),
    ANDROID_BUYING_POWER_IN_HOME_LOANS_TAB("ANDROID_BUYING_POWER_IN_HOME_LOANS_TAB"),
    /**
     * The trial name uses a hyphen ("1-5") where the constant uses an underscore, so the two
     * strings differ here.
     */
    ANDROID_BUYABILITY_1_5("ANDROID_BUYABILITY_1-5"),
    ANDROID_DIGITAL_PREAPPROVAL_L1("ANDROID_DIGITAL_PREAPPROVAL_L1"),
    ANDROID_DIGITAL_PREAPPROVAL_MFA("ANDROID_DIGITAL_PREAPPROVAL_MFA"),
    ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH("ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH"),
}
