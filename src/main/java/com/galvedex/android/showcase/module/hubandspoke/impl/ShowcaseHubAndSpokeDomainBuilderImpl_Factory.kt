/*
 * Supplies ShowcaseHubAndSpokeDomainBuilderImpl objects through Dagger's Factory contract. The
 * static create method stores sixteen Providers, one for each dependency, without resolving any of
 * them. Resolution waits until get() is called. get() then asks every Provider for its value and
 * hands the results to newInstance, which calls the constructor. Each get() builds a new builder
 * object, and whether the dependencies it receives are shared depends on how each Provider is
 * bound.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl

import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.newconcommunityhub.data.CommunityInfoDomainBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The sixteen Provider fields follow the same order as the parameters of create and newInstance,
 * and that order matches the ShowcaseHubAndSpokeDomainBuilderImpl constructor. Adding, removing or
 * reordering a dependency means changing all four lists together.
 */
class ShowcaseHubAndSpokeDomainBuilderImpl_Factory(
    private val refiEstimateDomainBuilder: Provider<RefiEstimateDomainBuilder>,
    private val personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
    private val factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
    private val listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
    private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
    private val neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
    private val descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
    private val collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
    private val priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
    private val marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
    private val commuterDomainBuilder: Provider<CommuterDomainBuilder>,
    private val homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
    private val affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
    private val openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
    private val communityInfoDomainBuilder: Provider<CommunityInfoDomainBuilder>,
    private val climateDataDomainBuilder: Provider<ClimateDataDomainBuilder>
) : Factory<ShowcaseHubAndSpokeDomainBuilderImpl> {

    /**
     * Nothing is cached in this class, so every call resolves all sixteen dependencies again and
     * returns a separate builder object. For example, two calls yield two distinct instances.
     */
    override fun get(): ShowcaseHubAndSpokeDomainBuilderImpl {
        // Kotlin evaluates the Provider.get() arguments left to right. If one Provider throws, the
        // Providers after it are never asked, and no builder is created.
        return newInstance(refiEstimateDomainBuilder.get(), personalizedPaymentDomainBuilder.get(), factsAndFeaturesDomainBuilder.get(), listingAttributionDomainBuilder.get(), hiddenHomesInterface.get(), neighborhoodDomainBuilder.get(), descriptionHubDomainBuilder.get(), collectionsDomainBuilder.get(), priceAndTaxHistoryHubDomainBuilder.get(), marketValueDomainBuilder.get(), commuterDomainBuilder.get(), homeCarouselDomainBuilder.get(), affordabilityDomainBuilder.get(), openHouseDomainBuilder.get(), communityInfoDomainBuilder.get(), climateDataDomainBuilder.get())
    }

    /**
     * The companion holds two entry points. One builds this factory from unresolved Providers, and
     * the other builds the domain builder directly from values that are already resolved.
     */
    companion object {
        @JvmStatic
        fun create(
            refiEstimateDomainBuilder: Provider<RefiEstimateDomainBuilder>,
            personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
            factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
            listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
            hiddenHomesInterface: Provider<HiddenHomesInterface>,
            neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
            descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
            collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
            priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
            marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
            commuterDomainBuilder: Provider<CommuterDomainBuilder>,
            homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
            affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
            openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
            communityInfoDomainBuilder: Provider<CommunityInfoDomainBuilder>,
            climateDataDomainBuilder: Provider<ClimateDataDomainBuilder>
        ): ShowcaseHubAndSpokeDomainBuilderImpl_Factory {
            // This call only stores the Providers, so no dependency lookup runs and no Provider
            // can fail at this point.
            return ShowcaseHubAndSpokeDomainBuilderImpl_Factory(refiEstimateDomainBuilder, personalizedPaymentDomainBuilder, factsAndFeaturesDomainBuilder, listingAttributionDomainBuilder, hiddenHomesInterface, neighborhoodDomainBuilder, descriptionHubDomainBuilder, collectionsDomainBuilder, priceAndTaxHistoryHubDomainBuilder, marketValueDomainBuilder, commuterDomainBuilder, homeCarouselDomainBuilder, affordabilityDomainBuilder, openHouseDomainBuilder, communityInfoDomainBuilder, climateDataDomainBuilder)
        }

        fun newInstance(
            refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
            personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
            factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
            listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
            hiddenHomesInterface: HiddenHomesInterface, neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
            descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
            collectionsDomainBuilder: CollectionsDomainBuilder,
            priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
            marketValueDomainBuilder: MarketValueDomainBuilder, commuterDomainBuilder: CommuterDomainBuilder,
            homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
            affordabilityDomainBuilder: AffordabilityDomainBuilder,
            openHouseDomainBuilder: OpenHouseDomainBuilder,
            communityInfoDomainBuilder: CommunityInfoDomainBuilder,
            climateDataDomainBuilder: ClimateDataDomainBuilder
        ): ShowcaseHubAndSpokeDomainBuilderImpl {
            // Arguments are passed by position. The parameter types differ, so a swap between any
            // two would not compile against the constructor. HiddenHomesInterface comes fifth,
            // after the listing attribution builder and before the neighborhood builder.
            return ShowcaseHubAndSpokeDomainBuilderImpl(refiEstimateDomainBuilder, personalizedPaymentDomainBuilder, factsAndFeaturesDomainBuilder, listingAttributionDomainBuilder, hiddenHomesInterface, neighborhoodDomainBuilder, descriptionHubDomainBuilder, collectionsDomainBuilder, priceAndTaxHistoryHubDomainBuilder, marketValueDomainBuilder, commuterDomainBuilder, homeCarouselDomainBuilder, affordabilityDomainBuilder, openHouseDomainBuilder, communityInfoDomainBuilder, climateDataDomainBuilder)
        }
    }
}
