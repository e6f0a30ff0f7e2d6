/*
 * Builds and updates the PropertyDomain of the for-sale hub and spoke page from each of its
 * queries' results. The above-the-fold overload creates the domain when none exists, starting from
 * getInitialState, where twelve parts are marked Loading and the loading flag is set. The
 * financial, below-the-fold, collections and climate overloads only copy their parts into an
 * existing domain and return null without one. Each failure handler starts the domain if needed
 * and records the exception against its query's parts. The injected per-part builders each turn
 * one query fragment into one part.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilder
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyTourEligibilityDomainBuilder
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlin.reflect.KClass

/**
 * The for-sale hub and spoke page's domain builder: the above-the-fold parts (photos, chip, facts,
 * metrics, contact form render data and buttons), the financial parts (refinance estimate,
 * personalized payment, buy ability), the market value, affordability and neighborhood from below the fold, the collections and the climate
 * risks. Every part a query fills is Loading until its query answers or fails.
 */
class ForSaleHubAndSpokeDomainBuilderImpl(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: DataChipDomainBuilder,
    private val refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
    private val personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
    private val atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
    private val contactFormDomainBuilder: ContactFormDomainBuilder,
    private val contactFormRenderDataDomainBuilder: ContactFormRenderDataDomainBuilder,
    private val tourEligibilityDomainBuilder: LegacyTourEligibilityDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val collectionsDomainBuilder: CollectionsDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val commuterDomainBuilder: CommuterDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
    private val affordabilityDomainBuilder: AffordabilityDomainBuilder,
    private val homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val climateDataDomainBuilder: ClimateDataDomainBuilder,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val buyAbilityDomainBuilder: BuyAbilityDomainBuilder,
) : ForSaleHubAndSpokeDomainBuilder {

    // Builds the above-the-fold parts onto the current domain, or onto a fresh initial state when
    // there is none yet.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyFields: ForSaleHdpQuery.Property,
        richMediaFields: ForSaleHdpQuery.RichMedia?,
    ): PropertyDomain {
        val baseDomain = propertyDomain ?: getInitialState(homeMapItem)
        // Built before the rest because the CTA buttons are derived from its internal render data.
        val contactFormRenderData = contactFormRenderDataDomainBuilder.convertToDomain(
            homeMapItem = homeMapItem,
            contactFormRenderDataFragment = propertyFields.contactFormRenderDataFragment,
            listingSubTypeFragment = propertyFields.listingSubTypeFragment,
        )
        // Rich media gallery images are parsed only when the experiment check passes for this
        // domain's variant. For a domain begun here, that variant is ForSaleHubAndSpokeHDP.
        return baseDomain.copyWith(
            contactFormRenderData,
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                mediaStreamModuleFragment = propertyFields.hdpMediaStreamModuleFragment,
                richMediaCarouselPhotosFragment = richMediaFields?.richMediaCarouselPhotosFragment,
                parseRichMediaImageDomain = forSaleHdpExperiments.isComposeNonImxGalleryEnabled(baseDomain.hdpVariant)
            ),
            imxDomainBuilder.convertToDomain(propertyFields.hdpMediaStreamModuleFragment.imxFragment),
            dataChipDomainBuilder.convertToDomain(propertyFields.hdpDataChipModuleFragment),
            ctaButtonsDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                contactFormRenderInternalData = contactFormRenderData.contactFormRenderInternalData,
            ),
            atAGlanceDomainBuilder.convertToDomain(propertyFields.hdpAtAGlanceModuleFragment),
            homeMetricsDomainBuilder.convertToDomain(propertyFields.homeMetricsModuleFragment),
        )
    }

    // Merges the financial parts: refinance estimate, personalized payment and buy ability. Each
    // fragment the query left out yields a null part. With no domain, the safe call skips every
    // builder and the result is null.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForSaleHubAndSpokeFinancialDataQuery.Property,
        refiEstimate: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate?,
    ): PropertyDomain? = propertyDomain?.copyWith(
        refiEstimate?.hdpRefiModuleFragment?.let {
            // The refinance part takes its country and affordability estimate from the refinance
            // module, and the listing subtype from the property.
            refiEstimateDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                country = it.country,
                affordabilityEstimateFragment = it.affordabilityEstimate?.affordabilityEstimateFragment,
                listingSubTypeFragment = property.listingSubTypeFragment,
            )
        },
        property.personalizedPaymentFragment?.let {
            // The personalized payment builder gets the home's zpid as a string.
            personalizedPaymentDomainBuilder.convertToDomain(it, homeMapItem.zpid.toString())
        },
        property.buyAbilityFragment?.let { buyAbilityDomainBuilder.convertToDomain(it) },
    )

    // Merges the below-the-fold parts and clears the loading flag. Affordability reads the
    // personalized payment part the domain already holds. Its input therefore depends on whether
    // the financial query has been merged before this call.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property,
        viewer: ForSaleHdpBelowTheFoldQuery.Viewer?,
        favoriteIds: List<MappableItemID>,
        ncCommunity: ForSaleHubAndSpokeHdpBelowTheFoldQuery.NcCommunity?,
        vaLoanStatus: ForSaleHubAndSpokeHdpBelowTheFoldQuery.VaLoanStatus?,
    ): PropertyDomain? = propertyDomain?.copyWith(
        HdpIsLoadingDomain(false),
        marketValueDomainBuilder.convertToDomain(property.zestimateModuleFragment),
        affordabilityDomainBuilder.build(
            property.hdpFinanceModulesPropertyFragment,
            vaLoanStatus = vaLoanStatus?.__typename,
            personalizedPaymentDomain = propertyDomain.getDomainPart<PersonalizedPaymentDomain>(),
        ),
        neighborhoodDomainBuilder.convertToDomain(property.hdpNeighborhoodFragment, homeMapItem, null, null),
    )

    // Replaces the collections part, built from the query's collections with favoriteIds passed on
    // to the collections builder; with no domain the result is null.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        property: ForSaleHubAndSpokeHdpCollectionsQuery.Property,
        favoriteIds: List<MappableItemID>,
    ): PropertyDomain? = propertyDomain?.copyWith(collectionsDomainBuilder.convertToDomain(property.collections, favoriteIds))

    /** The climate part is only asked for under its experiment; a home without climate scores gets none. */
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        odpPropertyModels: ClimateDataQuery.OdpPropertyModels,
    ): PropertyDomain? = propertyDomain?.copyWith(climateDataDomainBuilder.convertToDomain(odpPropertyModels.climateDataFragment))

    // Marks the refinance estimate and personalized payment parts as errors, using the same
    // FINANCIAL_PARTS list that starts as Loading.
    override fun onFinancialDataQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception) =
        failed(propertyDomain, homeMapItem, exception, FINANCIAL_PARTS)

    // Besides marking market value, affordability and neighborhood as errors, this clears the
    // loading flag just as the successful merge does. The flag therefore ends false whichever way
    // the below-the-fold query goes.
    override fun onBelowTheFoldQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception) =
        failed(propertyDomain, homeMapItem, exception, listOf(MarketValueDomain::class, AffordabilityDomain::class, NeighborhoodDomain::class)).copyWith(HdpIsLoadingDomain(false))

    override fun onCollectionsQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception) =
        failed(propertyDomain, homeMapItem, exception, listOf(CollectionsDomain::class))

    // Marks only the climate part as failed and leaves every other part's result as it was.
    override fun onClimateQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception) =
        failed(propertyDomain, homeMapItem, exception, listOf(ClimateDataDomain::class))

    // Sets the favorite flag and replaces the user tags part with the given tags, null included.
    // With no domain there is nothing to update and null is returned.
    override fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean, tags: List<String>?): PropertyDomain? =
        propertyDomain?.copy(isFavorite = isFavorite)?.copyWith(UserTagsDomain(tags))

    // Shared by the failure handlers. Unlike the merges, it never returns null, because a missing
    // domain is first replaced by the initial state.
    private fun failed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
        parts: List<KClass<out DomainPart>>,
    ): PropertyDomain = (propertyDomain ?: getInitialState(homeMapItem)).let {
        // Map addition lets the error entries replace the existing results of the same parts, such
        // as Loading from the initial state. Every other part's result is left as it was.
        it.copy(domainPartResults = it.domainPartResults + asDomainErrorResultsMap(parts, exception))
    }

    // The starting state holds the variant, the favorite flag from the map item, the hidden flag
    // from hiddenHomesInterface and the loading flag set to true. It also holds twelve parts, the
    // ten listed plus the two financial ones, set to Loading until a merge or failure replaces
    // them.
    private fun getInitialState(homeMapItem: HomeMapItem): PropertyDomain = PropertyDomain(
        hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP,
        isFavorite = homeMapItem.isFavorite,
        isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
        domainPartResults = listOf(HdpIsLoadingDomain(true)).asDomainResultsMap() + (listOf(
            ContactFormRenderDataDomain::class,
            MediaStreamDomain::class,
            DataChipDomain::class,
            CtaButtonsDomain::class,
            AtAGlanceDomain::class,
            HomeMetricsDomain::class,
            MarketValueDomain::class,
            AffordabilityDomain::class,
            NeighborhoodDomain::class,
            CollectionsDomain::class,
        ) + FINANCIAL_PARTS).asDomainLoadingResultsMap()
    )

    private companion object {
        // Shared by getInitialState and onFinancialDataQueryFailed, so the parts that start
        // Loading for the financial query are exactly the ones its failure marks.
        val FINANCIAL_PARTS = listOf(RefiEstimateDomain::class, PersonalizedPaymentDomain::class)
    }
}
