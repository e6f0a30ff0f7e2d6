/*
 * Keeps the hub-and-spoke page's PropertyDomain in step with its two loads. addInitialDomains
 * marks the ten below-the-fold part types as loading on the above-the-fold domain and adds the
 * listing's item. convertToDomain builds those parts from the below-the-fold query's answer.
 * addBelowFoldToPartialDomain merges a successful answer, or on error marks all ten as failed
 * through convertToBelowTheFoldErrorStateDomain. BELOW_THE_FOLD_PARTS is the single list that
 * decides which part types the loading, merge and error steps touch, so a new hub part must be
 * listed there as well as built in convertToDomain.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl

import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.newconcommunityhub.data.CommunityInfoDomainBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * The Showcase hub-and-spoke page's domain builder: the above-the-fold showcase domain gets the
 * listing's item, and the hub's parts load until the below-the-fold query answers (facts and
 * features, description, history, market value, affordability, neighborhood, open houses, payment,
 * listing attribution, climate data) or fails.
 */
class ShowcaseHubAndSpokeDomainBuilderImpl @Inject constructor(
    private val refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
    private val personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val collectionsDomainBuilder: CollectionsDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val commuterDomainBuilder: CommuterDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
    private val affordabilityDomainBuilder: AffordabilityDomainBuilder,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
    private val communityInfoDomainBuilder: CommunityInfoDomainBuilder,
    private val climateDataDomainBuilder: ClimateDataDomainBuilder,
) : ShowcaseHubAndSpokeDomainBuilder {

    /**
     * Map addition lets the right side win, so fullDomain's results replace the loading entries
     * for the same types. filterKeys drops every other type fullDomain holds. For example, a
     * loaded FactsAndFeaturesDomain in fullDomain stays as it is while the other nine start out
     * loading.
     */
    override fun addInitialDomains(homeMapItem: HomeMapItem, partialDomain: PropertyDomain, fullDomain: PropertyDomain?): PropertyDomain {
        // Parts an earlier below-the-fold answer filled are kept; the others load.
        val loading = BELOW_THE_FOLD_PARTS.asDomainLoadingResultsMap() + fullDomain?.domainPartResults.orEmpty()
            .filterKeys { key -> BELOW_THE_FOLD_PARTS.asDomainLoadingResultsMap().containsKey(key) }
        // The ten below-the-fold entries replace whatever partialDomain held for those types. The
        // hidden flag is read fresh by zpid. The item is stored as a ShowcaseMappableItemDomain,
        // which getHomeMapItem reads back.
        return partialDomain.copy(
            isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
            domainPartResults = partialDomain.domainPartResults + loading,
        ).copyWith(ShowcaseMappableItemDomain(homeMapItem))
    }

    /**
     * Starts from initialDomain, or an empty PropertyDomain when it is null, and adds one part per
     * builder through copyWith.
     */
    override fun convertToDomain(
        initialDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        favoriteHomeIds: List<MappableItemID>,
        codeHubData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property,
        ncCommunityData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity?,
        vaMortgageStatusData: String?,
        zgPropertyData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty?,
    ): PropertyDomain {
        // Built before the other parts because it is added on its own and also fed into the
        // affordability builder; the zpid is passed as a string.
        val personalizedPayment = personalizedPaymentDomainBuilder.convertToDomain(
            codeHubData.personalizedPaymentFragment, homeMapItem.zpid.toString()
        )
        // The climate data builder runs only when the query returned a zgProperty with
        // odpPropertyModels; otherwise null is passed in that place.
        return (initialDomain ?: PropertyDomain()).copyWith(
            factsAndFeaturesDomainBuilder.convertToDomain(codeHubData.hdpFactsAndFeaturesModuleFragment),
            descriptionHubDomainBuilder.convertToDomain(codeHubData.hdpDescriptionHubFragment),
            priceAndTaxHistoryHubDomainBuilder.convertToDomain(codeHubData.hdpPriceAndTaxHistoryHubModuleFragment),
            marketValueDomainBuilder.convertToDomain(codeHubData.hdpMarketValueFragment.zestimateModuleFragment),
            personalizedPayment,
            affordabilityDomainBuilder.build(codeHubData.hdpFinanceModulesPropertyFragment, vaMortgageStatusData, personalizedPayment),
            neighborhoodDomainBuilder.convertToDomain(codeHubData.hdpNeighborhoodFragment, homeMapItem, null, null),
            openHouseDomainBuilder.convertToDomain(codeHubData.hdpOpenHouseModuleFragment),
            listingAttributionDomainBuilder.convertToDomain(codeHubData.hdpListingAttributionFragment),
            zgPropertyData?.odpPropertyModels?.let { climateDataDomainBuilder.convertToDomain(it.climateDataFragment) },
        )
    }

    /**
     * With no fullDomain, the errors go onto an empty PropertyDomain.
     */
    override fun convertToBelowTheFoldErrorStateDomain(fullDomain: PropertyDomain?, homeMapItem: HomeMapItem, e: Exception): PropertyDomain =
        (fullDomain ?: PropertyDomain()).let {
            // The error entries are on the right, so all ten part types take the exception, even
            // ones that were already loaded.
            it.copy(domainPartResults = it.domainPartResults + asDomainErrorResultsMap(BELOW_THE_FOLD_PARTS, e))
        }

    /**
     * On Success the base is fullDomain, else initialDomain, and the result is null only when both
     * are null. On Error the same base goes to convertToBelowTheFoldErrorStateDomain, which never
     * returns null.
     */
    override fun addBelowFoldToPartialDomain(
        homeMapItem: HomeMapItem,
        initialDomain: PropertyDomain?,
        fullDomain: PropertyDomain?,
        belowTheFoldResponse: HdpFetchResponse<PropertyDomain>,
    ): PropertyDomain? = when (belowTheFoldResponse) {
        is HdpFetchResponse.Success -> (fullDomain ?: initialDomain)?.let {
            // Only the ten below-the-fold types are taken from the response, so above-the-fold
            // parts it may carry cannot overwrite the base. A type absent from the response keeps
            // the base's entry, for example loading.
            it.copy(domainPartResults = it.domainPartResults + belowTheFoldResponse.data.domainPartResults
                .filterKeys { key -> BELOW_THE_FOLD_PARTS.asDomainLoadingResultsMap().containsKey(key) })
        }
        is HdpFetchResponse.Error -> convertToBelowTheFoldErrorStateDomain(fullDomain ?: initialDomain, homeMapItem, belowTheFoldResponse.exception)
    }

    private companion object {
        /**
         * These are the part types shared by the loading, merge and error steps; both the filters
         * and the error map are built from this list.
         */
        val BELOW_THE_FOLD_PARTS: List<KClass<out DomainPart>> = listOf(
            FactsAndFeaturesDomain::class,
            DescriptionHubDomain::class,
            PriceAndTaxHistoryHubDomain::class,
            MarketValueDomain::class,
            PersonalizedPaymentDomain::class,
            AffordabilityDomain::class,
            NeighborhoodDomain::class,
            OpenHouseDomain::class,
            ListingAttributionDomain::class,
            ClimateDataDomain::class,
        )
    }
}
