package com.galvedex.android.re.ui.homedetailsscreen.util

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Feature flags defined for the HDP page
 */
enum class HomeDetailsPageFeatureFlag(
    override val trialName: String
) : BooleanFeatureFlag{
    /**
     * The enum constant name and the trial name differ; the trial name string is the key that is
     * looked up.
     */
    ANDROID_ZALI_HDP_GET_PREQUAL_EXTERNAL_BROWSER("ANDROID_HDP_GET_PREQUAL_EXTERNAL_BROWSER")
}
