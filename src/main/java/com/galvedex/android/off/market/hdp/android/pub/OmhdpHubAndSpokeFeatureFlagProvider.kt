package com.galvedex.android.off.market.hdp.android.pub

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.re.ui.compose.hdp.data.HdpBooleanFeatureFlag

/**
 * Provider class to fetch seller OMHDP Hub and Spoke feature flag status.
 */
internal class OmhdpHubAndSpokeFeatureFlagProvider(private val featureFlagManager: FeatureFlagManager) {

    /**
     * Suspends until the flag manager resolves the seller OMHDP hub-and-spoke flag; true means
     * enabled.
     */
    suspend fun getHubAndSpokeFlagStatus(): Boolean {
        return featureFlagManager.getFeatureFlag(HdpBooleanFeatureFlag.SELLER_OMHDP_HUB_AND_SPOKE_FEAT)
    }
}
