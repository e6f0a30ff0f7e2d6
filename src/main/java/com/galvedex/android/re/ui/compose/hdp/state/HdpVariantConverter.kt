/*
 * Chooses the HDP variant for a map item. Community and building items map to fixed variants,
 * while home items branch first on sale status and then on showcase, FSBO, paid-new-construction
 * and feature-flag checks. Within a status, earlier checks win, and any failed check falls through
 * to the plain variant for that status.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.re.ui.compose.hdp.data.HdpBooleanFeatureFlag
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.community.CommunityMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Converts data to [HdpVariant]. The conversion depends on feature flags.
 */
class HdpVariantConverter(private val featureFlagManager: FeatureFlagManager) {

    fun getFromMappableItem(mappableItem: MappableItem): HdpVariant {
        // Type checks run in order, so the first matching branch wins. Unmatched items yield
        // Other.
        return when (mappableItem) {
            is HomeMapItem -> getFromHomeMappableItem(mappableItem)
            is CommunityMapItem -> HdpVariant.CommunityDetailsPage
            is BuildingMapItem -> HdpVariant.ForRentBDP
            else -> HdpVariant.Other
        }
    }

    private fun getFromHomeMappableItem(homeMappableItem: HomeMapItem): HdpVariant {
        return when (homeMappableItem.saleStatusForHDP) {
            // For example, a FOR_SALE showcase home that is not FSBO yields ForSaleShowcaseHDP
            // without reading the hub-and-spoke flag. A PENDING non-showcase home that is not paid
            // new construction, with the flag on, yields ForSaleHubAndSpokeHDP.
            SaleStatus.FOR_SALE, SaleStatus.PENDING ->
                homeMappableItem.home.takeIf { isShowcaseListingEnabled(it) }?.let { HdpVariant.ForSaleShowcaseHDP }
                    ?: homeMappableItem.takeIf { isForSaleHubAndSpokeEnabled(it) }?.let { HdpVariant.ForSaleHubAndSpokeHDP }
                    ?: HdpVariant.ForSaleHDP

            // Foreclosure statuses skip the showcase check.
            SaleStatus.FORECLOSED, SaleStatus.PRE_FORECLOSURE ->
                homeMappableItem.takeIf { isForSaleHubAndSpokeEnabled(it) }?.let { HdpVariant.ForSaleHubAndSpokeHDP }
                    ?: HdpVariant.ForSaleHDP

            SaleStatus.RENTAL -> HdpVariant.ForRentHDP

            // Off-market statuses are gated by their own flag.
            SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD, SaleStatus.ZESTIMATE, SaleStatus.OTHER ->
                homeMappableItem.takeIf { isOffMarketHubAndSpokeEnabled(it) }?.let { HdpVariant.OffMarketHubAndSpokeHDP }
                    ?: HdpVariant.OffMarketHDP
            else -> HdpVariant.Other
        }
    }

    private fun isOffMarketHubAndSpokeEnabled(homeMapItem: HomeMapItem): Boolean {
        // Because && short-circuits, paid new construction homes return false before the flag is
        // read.
        return !homeMapItem.isPaidNewConstruction() &&
                featureFlagManager.getFeatureFlagUnsafe(HdpBooleanFeatureFlag.SELLER_OMHDP_HUB_AND_SPOKE_FEAT)
    }

    private fun isForSaleHubAndSpokeEnabled(homeMapItem: HomeMapItem): Boolean {
        return !homeMapItem.isPaidNewConstruction() &&
                featureFlagManager.getFeatureFlagUnsafe(HdpBooleanFeatureFlag.ANDROID_FSHDP_HUB_AND_SPOKE)
    }

    private fun isShowcaseListingEnabled(homeInfo: HomeInfo): Boolean {
        // Takes the item's HomeInfo; FSBO listings never count as showcase.
        return homeInfo.isShowcaseListing && !homeInfo.isFSBO()
    }
}
