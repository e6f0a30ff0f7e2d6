/*
 * Supplies ForSaleHubAndSpokeDomainBuilderImpl instances to Dagger by holding one javax.inject
 * Provider for each of its 26 constructor dependencies and turning them into concrete objects only
 * when an instance is requested. The companion's create wraps the providers into a factory without
 * resolving anything, and get later pulls one value from every provider and passes them to
 * newInstance, which calls the constructor. Dependencies are passed by position, so the
 * constructor fields, both companion parameter lists and all three argument lists must keep the
 * same order. Adding or removing a dependency means editing all of them together.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilder
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyTourEligibilityDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each constructor parameter is stored as a Provider rather than a resolved object, so building
 * the factory never triggers construction of the 26 domain builders. Resolution waits until get
 * runs. Because the class implements dagger.internal.Factory, which extends Provider, the factory
 * itself can be injected wherever a Provider<ForSaleHubAndSpokeDomainBuilderImpl> is expected.
 */
class ForSaleHubAndSpokeDomainBuilderImpl_Factory(
  private val mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
  private val dataChipDomainBuilder: Provider<DataChipDomainBuilder>,
  private val refiEstimateDomainBuilder: Provider<RefiEstimateDomainBuilder>,
  private val personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
  private val atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
  private val contactFormDomainBuilder: Provider<ContactFormDomainBuilder>,
  private val contactFormRenderDataDomainBuilder: Provider<ContactFormRenderDataDomainBuilder>,
  private val tourEligibilityDomainBuilder: Provider<LegacyTourEligibilityDomainBuilder>,
  private val factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
  private val listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
  private val ctaButtonsDomainBuilder: Provider<CtaButtonsDomainBuilder>,
  private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
  private val openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
  private val neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
  private val descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
  private val collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
  private val priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
  private val marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
  private val commuterDomainBuilder: Provider<CommuterDomainBuilder>,
  private val homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
  private val affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
  private val homeMetricsDomainBuilder: Provider<HomeMetricsDomainBuilder>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
  private val climateDataDomainBuilder: Provider<ClimateDataDomainBuilder>,
  private val imxDomainBuilder: Provider<ImxDomainBuilder>,
  private val buyAbilityDomainBuilder: Provider<BuyAbilityDomainBuilder>
) : Factory<ForSaleHubAndSpokeDomainBuilderImpl> {

  // Builds a new ForSaleHubAndSpokeDomainBuilderImpl on every call, since nothing here caches the
  // result. Any single shared instance must come from scoping applied by whoever holds this
  // factory.
  override fun get(): ForSaleHubAndSpokeDomainBuilderImpl {
    // Kotlin evaluates the arguments left to right, so each provider's get is called exactly once
    // per call, starting with mediaStreamDomainBuilder and ending with buyAbilityDomainBuilder. If
    // one of them throws, the providers after it are never asked and no instance is built. Whether
    // each call yields a fresh or a shared dependency depends on that provider's own binding, not
    // on this code.
    return newInstance(mediaStreamDomainBuilder.get(), dataChipDomainBuilder.get(), refiEstimateDomainBuilder.get(), personalizedPaymentDomainBuilder.get(), atAGlanceDomainBuilder.get(), contactFormDomainBuilder.get(), contactFormRenderDataDomainBuilder.get(), tourEligibilityDomainBuilder.get(), factsAndFeaturesDomainBuilder.get(), listingAttributionDomainBuilder.get(), ctaButtonsDomainBuilder.get(), hiddenHomesInterface.get(), openHouseDomainBuilder.get(), neighborhoodDomainBuilder.get(), descriptionHubDomainBuilder.get(), collectionsDomainBuilder.get(), priceAndTaxHistoryHubDomainBuilder.get(), marketValueDomainBuilder.get(), commuterDomainBuilder.get(), homeCarouselDomainBuilder.get(), affordabilityDomainBuilder.get(), homeMetricsDomainBuilder.get(), forSaleHdpExperiments.get(), climateDataDomainBuilder.get(), imxDomainBuilder.get(), buyAbilityDomainBuilder.get())
  }

  // Splits construction into two steps: create wires providers into a factory, and newInstance
  // takes already-resolved objects. This lets callers that already hold the dependencies skip the
  // Provider layer entirely.
  companion object {
    @JvmStatic
    fun create(
      mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
      dataChipDomainBuilder: Provider<DataChipDomainBuilder>,
      refiEstimateDomainBuilder: Provider<RefiEstimateDomainBuilder>,
      personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
      atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
      contactFormDomainBuilder: Provider<ContactFormDomainBuilder>,
      contactFormRenderDataDomainBuilder: Provider<ContactFormRenderDataDomainBuilder>,
      tourEligibilityDomainBuilder: Provider<LegacyTourEligibilityDomainBuilder>,
      factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
      listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
      ctaButtonsDomainBuilder: Provider<CtaButtonsDomainBuilder>,
      hiddenHomesInterface: Provider<HiddenHomesInterface>,
      openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
      neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
      descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
      collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
      priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
      marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
      commuterDomainBuilder: Provider<CommuterDomainBuilder>,
      homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
      affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
      homeMetricsDomainBuilder: Provider<HomeMetricsDomainBuilder>,
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
      climateDataDomainBuilder: Provider<ClimateDataDomainBuilder>,
      imxDomainBuilder: Provider<ImxDomainBuilder>,
      buyAbilityDomainBuilder: Provider<BuyAbilityDomainBuilder>
    ): ForSaleHubAndSpokeDomainBuilderImpl_Factory {
      // Forwards the providers unchanged and in declaration order, without calling get on any of
      // them. Dependency lookup is therefore deferred until the returned factory's get is invoked.
      // Swapping two same-typed arguments here would still compile, so the order must match the
      // fields by hand. With the current types, each parameter is distinct, so a mismatched
      // position would fail compilation.
      return ForSaleHubAndSpokeDomainBuilderImpl_Factory(mediaStreamDomainBuilder, dataChipDomainBuilder, refiEstimateDomainBuilder, personalizedPaymentDomainBuilder, atAGlanceDomainBuilder, contactFormDomainBuilder, contactFormRenderDataDomainBuilder, tourEligibilityDomainBuilder, factsAndFeaturesDomainBuilder, listingAttributionDomainBuilder, ctaButtonsDomainBuilder, hiddenHomesInterface, openHouseDomainBuilder, neighborhoodDomainBuilder, descriptionHubDomainBuilder, collectionsDomainBuilder, priceAndTaxHistoryHubDomainBuilder, marketValueDomainBuilder, commuterDomainBuilder, homeCarouselDomainBuilder, affordabilityDomainBuilder, homeMetricsDomainBuilder, forSaleHdpExperiments, climateDataDomainBuilder, imxDomainBuilder, buyAbilityDomainBuilder)
    }

    /**
     * Takes the 26 dependencies as plain objects instead of Providers, in the same order as create
     * and the constructor fields. This makes it usable on its own, for example when constructing
     * the builder directly with test doubles and no dependency graph.
     */
    fun newInstance(
      mediaStreamDomainBuilder: MediaStreamDomainBuilder, dataChipDomainBuilder: DataChipDomainBuilder,
      refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
      personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
      atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
      contactFormDomainBuilder: ContactFormDomainBuilder,
      contactFormRenderDataDomainBuilder: ContactFormRenderDataDomainBuilder,
      tourEligibilityDomainBuilder: LegacyTourEligibilityDomainBuilder,
      factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
      listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
      ctaButtonsDomainBuilder: CtaButtonsDomainBuilder, hiddenHomesInterface: HiddenHomesInterface,
      openHouseDomainBuilder: OpenHouseDomainBuilder,
      neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
      descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
      collectionsDomainBuilder: CollectionsDomainBuilder,
      priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
      marketValueDomainBuilder: MarketValueDomainBuilder,
      commuterDomainBuilder: CommuterDomainBuilder,
      homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
      affordabilityDomainBuilder: AffordabilityDomainBuilder,
      homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
      forSaleHdpExperiments: ForSaleHdpExperiments,
      climateDataDomainBuilder: ClimateDataDomainBuilder, imxDomainBuilder: ImxDomainBuilder,
      buyAbilityDomainBuilder: BuyAbilityDomainBuilder
    ): ForSaleHubAndSpokeDomainBuilderImpl {
      // Argument positions must line up with ForSaleHubAndSpokeDomainBuilderImpl's primary
      // constructor. For example, forSaleHdpExperiments is the 23rd argument, so it must also be
      // the 23rd constructor parameter. A reordered constructor breaks compilation here only when
      // the moved parameters have different types.
      return ForSaleHubAndSpokeDomainBuilderImpl(mediaStreamDomainBuilder, dataChipDomainBuilder, refiEstimateDomainBuilder, personalizedPaymentDomainBuilder, atAGlanceDomainBuilder, contactFormDomainBuilder, contactFormRenderDataDomainBuilder, tourEligibilityDomainBuilder, factsAndFeaturesDomainBuilder, listingAttributionDomainBuilder, ctaButtonsDomainBuilder, hiddenHomesInterface, openHouseDomainBuilder, neighborhoodDomainBuilder, descriptionHubDomainBuilder, collectionsDomainBuilder, priceAndTaxHistoryHubDomainBuilder, marketValueDomainBuilder, commuterDomainBuilder, homeCarouselDomainBuilder, affordabilityDomainBuilder, homeMetricsDomainBuilder, forSaleHdpExperiments, climateDataDomainBuilder, imxDomainBuilder, buyAbilityDomainBuilder)
    }
  }
}
