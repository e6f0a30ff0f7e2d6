/*
 * Builds the full layout state of a for-sale home details page from a `PropertyDomain`. `build`
 * computes the hub-and-spoke flag once. That flag picks the module list builder, decides whether
 * the climate flag is asked of the experiments, and turns off the refi estimate in the banner. The
 * media stream, CTA and refinance parts are read from `domainPartResults` by their class's default
 * identifier. Only a `Success` result whose part has the expected type counts, so a missing or
 * failed part becomes null. Each part goes to its own builder, and the module list, media list,
 * CTA bar and banner are gathered into `HdpModulesState`. That state is wrapped in
 * `ForSaleHdpLayoutState` together with the toolbar state and the flag. Anvil binds the class as
 * `ForSaleHdpStateBuilder` in `AppScope`.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class ForSaleHdpStateBuilderImpl(
    private val toolbarStateBuilder: ForSaleToolbarStateBuilder,
    private val mediaListStateBuilder: ForSaleMediaListStateBuilder,
    private val ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
    private val forSaleOrderedListStateBuilder: ForSaleOrderedListStateBuilder,
    private val forSaleOrderedHubListStateBuilder: ForSaleOrderedHubListStateBuilder,
    private val forSaleRefinanceStateBuilder: ForSaleRefinanceStateBuilder,
    private val fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
    private val refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) : ForSaleHdpStateBuilder {

    /**
     * The toolbar and module list are always built. The media list, CTA bar and banner are each
     * null when their inputs are missing, so a failed part removes only its own piece instead of
     * failing the whole build.
     */
    override suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        ctaBottomSheetState: CtaBottomSheetState?
    ): ForSaleHdpLayoutState {
        // Only the hub-and-spoke variant switches layout; every other variant, including unknown
        // ones, falls back to the ordered list (so does a page without its home map item).
        val isHubAndSpokeEnabled = propertyDomain.hdpVariant == HdpVariant.ForSaleHubAndSpokeHDP
        val toolbarState = toolbarStateBuilder.create(propertyDomain)
        // The hub builder is reached only with a non-null `homeMapItem`. For example, the hub
        // variant with a null item still gets the ordered list.
        val moduleListState = if (!isHubAndSpokeEnabled || homeMapItem == null) {
            forSaleOrderedListStateBuilder.create(propertyDomain, homeMapItem)
        } else {
            forSaleOrderedHubListStateBuilder.create(propertyDomain, homeMapItem)
        }

        // If this part is missing, failed or of another type, the result is null and no media list
        // is built.
        val mediaStreamDomain =
            (propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()] as? DomainPartResult.Success)?.domainPart as? MediaStreamDomain

        val mediaListState = mediaStreamDomain?.let {
            mediaListStateBuilder.create(
                mediaStreamDomain = it,
                isFavorite = propertyDomain.isFavorite,
                streetViewEligibility = propertyDomain.streetViewEligibility,
                isClimateEnabled = if (!isHubAndSpokeEnabled) false else {
                    // Only the hub variant asks the experiments; every other variant passes false
                    // without checking them.
                    forSaleHdpExperiments.isClimateDataHubEnabled(propertyDomain.hdpVariant)
                }
            )
        }
        // When this is null, the CTA builder returns null and the page has no button bar, whatever
        // sheet state was passed in.
        val ctaDomain =
            (propertyDomain.domainPartResults[CtaButtonsDomain::class.defaultIdentifier()] as? DomainPartResult.Success)?.domainPart as? CtaButtonsDomain

        // The analytics override is computed even when the CTA domain is null (the builder
        // discards it in that case), and only for a known home.
        val ctaButtonBarState = ctaButtonBarStateBuilder.create(
            ctaDomain,
            homeMapItem?.let { fshdpCtapAnalyticsOverrideUseCase.getAnalyticsOverride(it) },
            ctaBottomSheetState,
        )
        // The banner type is worked out last, from the refinance and personalized payment parts.
        val modulesState = HdpModulesState(
            moduleListState,
            mediaListState,
            ctaButtonBarState,
            bannerModuleType = getBannerModuleType(propertyDomain, isHubAndSpokeEnabled),
        )
        return ForSaleHdpLayoutState(
            toolbarState = toolbarState,
            modulesState = modulesState,
            isHubAndSpokeEnabled = isHubAndSpokeEnabled,
        )
    }

    /**
     * Hands the refi estimate and personalized payment parts to the refinance builder.
     * `shouldShowRefiEstimate` is true only outside hub-and-spoke, so the ordered variant passes
     * true and the hub variant passes false. A null refinance state means the page gets no banner.
     */
    private fun getBannerModuleType(propertyDomain: PropertyDomain, isHubAndSpokeEnabled: Boolean): BannerModuleType? {
        val userFinanceDomain = (propertyDomain.domainPartResults[PersonalizedPaymentDomain::class.defaultIdentifier()]
            as? DomainPartResult.Success)?.domainPart as? PersonalizedPaymentDomain
        val refiEstimateDomain = (propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]
            as? DomainPartResult.Success)?.domainPart as? RefiEstimateDomain
        val refinanceState = forSaleRefinanceStateBuilder.create(
            domain = (propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]
                    as? DomainPartResult.Success)?.domainPart as? RefiEstimateDomain,
            shouldShowRefiEstimate = !isHubAndSpokeEnabled,
            personalizedPaymentDomain = userFinanceDomain,
        )
        // The banner draws the refinance builder's state as it is (it has no dropdown).
        return refinanceState?.let { refiInfoBannerModuleFactory.create(it) }
    }
}
