/*
 * Lists this module's boolean feature flags, each entry carrying the trial name used to look it
 * up.
 */
package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * BooleanFeatureFlag entries, keyed by trial name.
 */
enum class IlluminateBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    /**
     * This trial name matches the enum name and lacks the prefix the other entries use.
     */
    ANDROID_YOUR_TEAM_HOME_LOANS("ANDROID_YOUR_TEAM_HOME_LOANS"),
    ANDROID_TOUR_LIST_PAGE_ON_SAVED_HOMES("zillow_android_tour_list_page_saved_homes"),
    ANDROID_ZIM_MESSAGING("zillow_android_zim_messaging"),
    ANDROID_INBOX_IA_ONBOARDING_BANNER("zillow_android_inbox_ia_onboarding_banner"),
    ANDROID_CSAT_SURVEY_GQL("zillow_android_csat_survey_gql"),
    /**
     * The trial name ends in a different word than the enum name.
     */
    ANDROID_TMP_SNACKBAR_FIX("zillow_android_tmp_snackbar_update"),
}
