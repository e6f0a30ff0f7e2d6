package com.galvedex.android.ui.base.homedetails

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * Internal, so this flag is read only inside this module.
 */
internal enum class HomeInsightsStringFeatureFlag(
    override val trialName: String
) : StringFeatureFlag {
    ANDROID_HDP_INSIGHTS_VERSION("android_hdp_insights_version");

    /**
     * Delegates straight to the interface's default conversion, leaving the value as the interface
     * handles it.
     */
    public override fun convert(value: String): String = super.convert(value)
}
