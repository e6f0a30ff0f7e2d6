/*
 * Builds and updates the PropertyDomain for an off-market home details screen from two query
 * results, one above the fold and one below. The suspend convertToDomain starts from the given
 * domain, or one built from the HomeMapItem, and marks eight parts as Loading through
 * getInitialState. It then fills those parts, along with a reworked HomeDomain, from the first
 * query and the map item. The second convertToDomain adds facts and features, price and tax
 * history, and neighborhood parts, but only onto a domain that already exists, so the first result
 * must be passed in. onBelowTheFoldQueryFailed marks those three parts as Error instead, and
 * updateModifiableStatus changes only the favorite flag and user tags.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The class holds only injected builders and a use case, with no mutable state. Each method builds
 * its result with copy or copyWith on the domain it is given.
 */
@StabilityInferred(parameters = 0)
class OffMarketHubAndSpokeDomainBuilder(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: OffMarketDataChipDomainBuilder,
    private val affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilder,
    private val offMarketHomeValueDomainBuilder: OffMarketHomeValueDomainBuilder,
    private val atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
    private val offMarketDomainBuilder: OffMarketDomainBuilder,
    private val misoUpsellDomainBuilder: MisoUpsellDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
) {
    /**
     * Parts that the first query does not supply stay Loading after this call, such as
     * FactsAndFeatures, PriceAndTaxHistoryHub and Neighborhood, until the below-the-fold result or
     * failure is applied.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: HdpOffMarketHubAndSpokeQuery.Property,
    ): PropertyDomain {
        // Any null link in this chain gives a null estimate, and convertToDomain is then not
        // called; the value only feeds refiEstimate below.
        val affordabilityEstimateData = propertyData.hdpRefiModuleFragment?.affordabilityEstimate?.affordabilityEstimateFragment
        val affordabilityEstimateDomain = affordabilityEstimateData?.let(affordabilityEstimateDomainBuilder::convertToDomain)
        // This stays null when the fragment is absent, and the same value is used both as a part
        // and to derive zestimateInfo.
        val offMarketHomeValueDomain =
            propertyData.hdpOffMarketHomeValueModuleFragment?.let { offMarketHomeValueDomainBuilder.convertToDomain(it) }

        // getInitialState runs even on an existing domain, so entries it lists that were loaded by
        // an earlier call are reset to Loading.
        val basePropertyDomain = getInitialState(propertyDomain ?: legacyPropertyDomainBuilder.convertToDomain(homeMapItem))

        // Only a Success result yields a HomeDomain. Loading, Error, a missing key or a part of
        // another type give null, the run block is skipped, and null is passed on to copyWith.
        val homeDomain = basePropertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier]
            .let {
                when (it) {
                    is DomainPartResult.Success -> {
                        it.domainPart as? HomeDomain
                    }
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            }
            ?.run {
                // Both formatted values and the mortgage data come from the HomeMapItem, not from
                // the query data.
                val zestimateFormatted = offMarketDomainBuilder.getFormattedZestimate(homeMapItem)
                val rentalFormatter = offMarketDomainBuilder.getFormattedRentZestimate(homeMapItem)
                val mortgageData = mortgageDataUseCase.getMortgageData(homeMapItem.home)
                // refiEstimate is given basePropertyDomain, so it sees the part results with the
                // Loading entries already applied, not the incoming domain.
                copy(
                    zestimate = zestimateFormatted,
                    rentZestimate = rentalFormatter,
                    refiEstimate = legacyPropertyDomainBuilder.refiEstimateFromDomain(
                        initialPropertyDomain = basePropertyDomain,
                        mortgage = mortgageData.currencyFormatted(mortgageData.totalPayment),
                        isCanadianProperty = homeMapItem.home.isCanadianProperty(),
                        affordabilityEstimate = affordabilityEstimateDomain,
                    ),
                )
            }

        // The rent zestimate is filled from the map item, not from the query data.
        return basePropertyDomain.copy(
            rentZestimate = homeMapItem.home.rentZestimate,
            zestimateInfo = offMarketDomainBuilder.getZestimateInfo(offMarketHomeValueDomain),
        ).copyWith(
            homeDomain,
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                mediaStreamModuleFragment = propertyData.hdpMediaStreamModuleFragment,
                parseRichMediaImageDomain = false,
            ),
            offMarketHomeValueDomain,
            dataChipDomainBuilder.convertToDomain(propertyData.offMarketHdpDataChipModuleFragment),
            ctaButtonsDomainBuilder.convertToDomain(homeMapItem, null),
            atAGlanceDomainBuilder.convertToDomain(propertyData.hdpAtAGlanceModuleFragment),
            descriptionHubDomainBuilder.convertToDomain(propertyData.hdpDescriptionHubFragment),
            misoUpsellDomainBuilder.convertToDomain(propertyData.misoUpsellDataFragment),
        )
    }

    /**
     * The safe call skips every builder when propertyDomain is null, so a below-the-fold result
     * that arrives before any domain exists is dropped and null is returned.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Property,
        homeMapItem: HomeMapItem,
    ): PropertyDomain? = propertyDomain?.copyWith(
        factsAndFeaturesDomainBuilder.convertToDomain(propertyData.hdpFactsAndFeaturesModuleFragment),
        priceAndTaxHistoryHubDomainBuilder.convertToDomain(propertyData.hdpPriceAndTaxHistoryHubModuleFragment),
        neighborhoodDomainBuilder.convertToDomain(propertyData.hdpNeighborhoodFragment, homeMapItem, null, null),
    )

    /**
     * A null domain passes through as null. Tags, even when null, are wrapped in a new
     * UserTagsDomain that replaces the earlier one, and all other part results are left as they
     * were.
     */
    fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean, tags: List<String>?): PropertyDomain? =
        propertyDomain?.copy(
            isFavorite = isFavorite,
            domainPartResults = propertyDomain.domainPartResults.copyWith(UserTagsDomain(tags)),
        )

    /**
     * This keeps the existing part results, and only starts from getInitialState when no domain
     * exists yet. FactsAndFeatures, PriceAndTaxHistoryHub and Neighborhood are then set to Error.
     */
    fun onBelowTheFoldQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception): PropertyDomain {
        // This uses getInitialState only in the fallback case, so an existing domain's Loading or
        // Success entries for other parts are not reset.
        val basePropertyDomain = propertyDomain ?: getInitialState(legacyPropertyDomainBuilder.convertToDomain(homeMapItem))
        // Map plus replaces entries with the same key, so these three parts become Error even if
        // an earlier call had stored a Success for them.
        return basePropertyDomain.copy(
            domainPartResults = basePropertyDomain.domainPartResults.plus(
                asDomainErrorResultsMap(
                    domainParts = listOf(
                        FactsAndFeaturesDomain::class,
                        PriceAndTaxHistoryHubDomain::class,
                        NeighborhoodDomain::class,
                    ),
                    throwable = exception,
                ),
            ),
        )
    }

    /**
     * Map plus keeps every entry not listed and overwrites the listed ones. For example, a domain
     * whose HomeDomain and MediaStreamDomain are both Success comes out with HomeDomain still
     * Success and MediaStreamDomain now Loading. HomeDomain, off-market home value and the miso
     * upsell part are not in this list.
     */
    internal fun getInitialState(propertyDomain: PropertyDomain): PropertyDomain {
        return propertyDomain.copy(
            domainPartResults = propertyDomain.domainPartResults.plus(
                asDomainLoadingResultsMap(
                    listOf(
                        MediaStreamDomain::class,
                        DataChipDomain::class,
                        CtaButtonsDomain::class,
                        AtAGlanceDomain::class,
                        FactsAndFeaturesDomain::class,
                        PriceAndTaxHistoryHubDomain::class,
                        DescriptionHubDomain::class,
                        NeighborhoodDomain::class,
                    ),
                ),
            ),
        )
    }

}
