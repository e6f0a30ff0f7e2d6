/*
 * Decides whether a listing can be shown with a supported details-page variant. It returns false
 * for owner views and otherwise switches on the variant the converter derives from the item.
 * Several variants are gated by feature flags read through FeatureFlagManager, and each call also
 * logs a telemetry event recording whether the owner view applied.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.re.ui.compose.hdp.data.HdpBooleanFeatureFlag
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher.HdpSourceData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.util.ZLog

class HdpSupportedVariantsUseCase(
    private val hdpVariantConverter: HdpVariantConverter,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val telemetry: Telemetry,
) {

    /**
     * Returns true only when the item is not in owner view and its variant is one of the listed
     * ones with its conditions met; any variant outside the listed branches falls to false.
     */
    fun isVariantSupported(mappableItem: MappableItem, hdpSourceData: HdpSourceData?): Boolean {
        // Confirmed or verified owners get the owner view, except when opened from the "OdashPublic" source
        val isOwnerView = confirmedOrVerifiedClaimedHomeUseCase.isConfirmedOrVerifiedSynchronous(mappableItem)
                && !hdpSourceData?.source.equals("OdashPublic", ignoreCase = true)

        // The event is logged before the early return, so it fires on every call, owner view or
        // not.
        logTrace(isOwnerView)

        // A null hdpSourceData or source compares unequal under Kotlin's nullable equals, so for
        // such calls ownership alone decides this branch.
        if (isOwnerView) {
            return false
        }

        ZLog.debug("variant = ${hdpVariantConverter.getFromMappableItem(mappableItem).name}")
        return when (hdpVariantConverter.getFromMappableItem(mappableItem)) {
            HdpVariant.ForSaleHubAndSpokeHDP -> {
                !isKillSwitchActivated()
            }
            HdpVariant.ForSaleHDP -> {
                // Paid new construction items pass only when the migration experiment is on; e.g.
                // kill switch off, item paid and experiment off gives false.
                !isKillSwitchActivated() &&
                        (!mappableItem.isPaidNewConstruction || forSaleHdpExperiments.isPaidNewConstructionMigrationEnabledUnsafe(HdpVariant.ForSaleHDP))
            }
            HdpVariant.ForSaleShowcaseHDP,
            HdpVariant.ForRentHDP,
            HdpVariant.ForRentBDP,
            HdpVariant.CommunityDetailsPage -> true
            HdpVariant.OffMarketHubAndSpokeHDP -> isOmhdpHubAndSpokeEnabled()
            HdpVariant.OffMarketHDP -> isOmhdpEnabled()
            else -> false
        }
    }

    /**
     * A true value here rejects both for-sale variants above.
     */
    private fun isKillSwitchActivated(): Boolean = featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_FSHDP_ZHDP_KILL_SWITCH)

    private fun isOmhdpEnabled(): Boolean = featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)

    private fun isOmhdpHubAndSpokeEnabled(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(HdpBooleanFeatureFlag.SELLER_OMHDP_HUB_AND_SPOKE_FEAT)

    @Deprecated("")
    private fun logTrace(isOwnerView: Boolean) {
        telemetry.logEvent(
            Telemetry.Event(
                "HdpSupportedVariantsUseCaseInvoked",
                mapOf("isOwnerView" to isOwnerView),
            )
        )
    }

    companion object
}
