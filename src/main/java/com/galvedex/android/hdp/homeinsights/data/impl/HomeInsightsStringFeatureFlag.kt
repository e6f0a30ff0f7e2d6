package com.galvedex.android.hdp.homeinsights.data.impl

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * Enum that represents the [StringFeatureFlag]s to enable various home insights features
 */
internal enum class HomeInsightsStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    /**
     * The trial name is the key the flag is looked up by, so renaming it points the flag at a
     * different trial.
     */
    ANDROID_HDP_INSIGHTS_VERSION("android_hdp_insights_version")
}
