/*
 * Answers each building page experiment by reading one boolean flag from the feature flag manager.
 */
package com.galvedex.android.bdp.experimentation.impl

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.experimentation.FeatureFlagManager

/** The building page's experiments, read from their Split flags. */
class BdpExperimentsImpl(
    private val featureFlagManager: FeatureFlagManager,
) : BdpExperiments {
    /**
     * Greystar buildings read their own flag, and every other building reads the general one.
     * isCondo is never consulted, so it does not change the result.
     */
    override suspend fun isCostsAndFeesEnabled(isCondo: Boolean, isGreyStar: Boolean): Boolean =
        when {
            isGreyStar -> featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_SI_COSTS_AND_FEES_ELEVATE_BDP_GREYSTAR)
            else -> featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_SI_COSTS_AND_FEES_ELEVATE_BDP)
        }

    /**
     * Decides whether the hub-and-spoke domain and modules apply.
     */
    override suspend fun isHubAndSpokeEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_RENTALS_BDP_HUB_AND_SPOKE)

    /**
     * Reads the flag on every call, with no caching here.
     */
    override suspend fun isPinnacleEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(BdpBooleanFeatureFlag.ANDROID_PINNACLE_V1)
}
