package com.galvedex.android.hdp.homeinsights.data

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.homeinsights.data.impl.HomeInsightsStringFeatureFlag

/**
 * Which model's insights a home shows: the treatment of the Split flag `android_hdp_insights_version`
 * ("control" when the user is in none).
 */
class HomeInsightsFeatureFlagManager(private val featureFlagManager: FeatureFlagManager) {
    fun getInsightsTreatmentId(): String =
        featureFlagManager.getFeatureFlagUnsafe(HomeInsightsStringFeatureFlag.ANDROID_HDP_INSIGHTS_VERSION)
}
