/*
 * Supplies OffMarketHubAndSpokeDomainBuilder, a builder that needs fourteen collaborators. The
 * factory holds one javax.inject.Provider per collaborator and resolves them only when get() runs.
 * It then forwards the resolved objects to newInstance, which calls the builder's constructor. The
 * public constructor and create do the same wiring. newInstance can be used on its own when the
 * collaborators are already at hand.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke;

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder;
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder;
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder;
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder;
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder;
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder;
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder;
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffMarketHubAndSpokeDomainBuilder_Factory implements Factory<OffMarketHubAndSpokeDomainBuilder> {
  private final Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider;

  /**
   * OffMarketDataChipDomainBuilder_Factory satisfies this type because a Dagger Factory is a
   * Provider. That lets the two factories in this package be chained, with the data-chip builder
   * built fresh inside each hub-and-spoke get().
   */
  private final Provider<OffMarketDataChipDomainBuilder> dataChipDomainBuilderProvider;

  private final Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider;

  private final Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider;

  private final Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider;

  private final Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider;

  private final Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider;

  private final Provider<MortgageDataUseCase> mortgageDataUseCaseProvider;

  private final Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider;

  private final Provider<OffMarketDomainBuilder> offMarketDomainBuilderProvider;

  private final Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider;

  private final Provider<PriceAndTaxHistoryHubDomainBuilder> priceAndTaxHistoryHubDomainBuilderProvider;

  private final Provider<DescriptionHubDomainBuilder> descriptionHubDomainBuilderProvider;

  private final Provider<NeighborhoodDomainBuilder> neighborhoodDomainBuilderProvider;

  /**
   * Every parameter is stored as given, with no null check. A null provider is only noticed as a
   * NullPointerException when get() dereferences it. Each of the fourteen final fields is assigned
   * exactly once here.
   */
  public OffMarketHubAndSpokeDomainBuilder_Factory(
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<OffMarketDataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider,
      Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider,
      Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<OffMarketDomainBuilder> offMarketDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<PriceAndTaxHistoryHubDomainBuilder> priceAndTaxHistoryHubDomainBuilderProvider,
      Provider<DescriptionHubDomainBuilder> descriptionHubDomainBuilderProvider,
      Provider<NeighborhoodDomainBuilder> neighborhoodDomainBuilderProvider) {
    // Assignments follow parameter order. All fourteen provider types differ, so a mixed-up
    // assignment fails to compile instead of silently swapping collaborators.
    this.mediaStreamDomainBuilderProvider = mediaStreamDomainBuilderProvider;
    this.dataChipDomainBuilderProvider = dataChipDomainBuilderProvider;
    this.affordabilityEstimateDomainBuilderProvider = affordabilityEstimateDomainBuilderProvider;
    this.offMarketHomeValueDomainBuilderProvider = offMarketHomeValueDomainBuilderProvider;
    this.atAGlanceDomainBuilderProvider = atAGlanceDomainBuilderProvider;
    this.factsAndFeaturesDomainBuilderProvider = factsAndFeaturesDomainBuilderProvider;
    this.ctaButtonsDomainBuilderProvider = ctaButtonsDomainBuilderProvider;
    this.mortgageDataUseCaseProvider = mortgageDataUseCaseProvider;
    this.legacyPropertyDomainBuilderProvider = legacyPropertyDomainBuilderProvider;
    this.offMarketDomainBuilderProvider = offMarketDomainBuilderProvider;
    this.misoUpsellDomainBuilderProvider = misoUpsellDomainBuilderProvider;
    this.priceAndTaxHistoryHubDomainBuilderProvider = priceAndTaxHistoryHubDomainBuilderProvider;
    this.descriptionHubDomainBuilderProvider = descriptionHubDomainBuilderProvider;
    this.neighborhoodDomainBuilderProvider = neighborhoodDomainBuilderProvider;
  }

  @Override
  public OffMarketHubAndSpokeDomainBuilder get() {
    // The fourteen Provider.get() calls run left to right in this argument order. Side effects or
    // failures of an earlier provider therefore happen before later ones are asked. If any
    // provider throws, the remaining ones are skipped and no builder is created.
    return newInstance(
        mediaStreamDomainBuilderProvider.get(),
        dataChipDomainBuilderProvider.get(),
        affordabilityEstimateDomainBuilderProvider.get(),
        offMarketHomeValueDomainBuilderProvider.get(),
        atAGlanceDomainBuilderProvider.get(),
        factsAndFeaturesDomainBuilderProvider.get(),
        ctaButtonsDomainBuilderProvider.get(),
        mortgageDataUseCaseProvider.get(),
        legacyPropertyDomainBuilderProvider.get(),
        offMarketDomainBuilderProvider.get(),
        misoUpsellDomainBuilderProvider.get(),
        priceAndTaxHistoryHubDomainBuilderProvider.get(),
        descriptionHubDomainBuilderProvider.get(),
        neighborhoodDomainBuilderProvider.get());
  }

  /**
   * Static entry point taking the same parameters as the constructor. It returns a new factory on
   * every call, so code that needs a single shared factory must keep the returned object.
   */
  public static OffMarketHubAndSpokeDomainBuilder_Factory create(
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<OffMarketDataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider,
      Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider,
      Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<OffMarketDomainBuilder> offMarketDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<PriceAndTaxHistoryHubDomainBuilder> priceAndTaxHistoryHubDomainBuilderProvider,
      Provider<DescriptionHubDomainBuilder> descriptionHubDomainBuilderProvider,
      Provider<NeighborhoodDomainBuilder> neighborhoodDomainBuilderProvider) {
    return new OffMarketHubAndSpokeDomainBuilder_Factory(mediaStreamDomainBuilderProvider, dataChipDomainBuilderProvider, affordabilityEstimateDomainBuilderProvider, offMarketHomeValueDomainBuilderProvider, atAGlanceDomainBuilderProvider, factsAndFeaturesDomainBuilderProvider, ctaButtonsDomainBuilderProvider, mortgageDataUseCaseProvider, legacyPropertyDomainBuilderProvider, offMarketDomainBuilderProvider, misoUpsellDomainBuilderProvider, priceAndTaxHistoryHubDomainBuilderProvider, descriptionHubDomainBuilderProvider, neighborhoodDomainBuilderProvider);
  }

  /**
   * Takes already resolved collaborators and always returns a new
   * OffMarketHubAndSpokeDomainBuilder. Because get() delegates here, every get() yields a distinct
   * builder, even when the providers hand back shared objects.
   */
  public static OffMarketHubAndSpokeDomainBuilder newInstance(
      MediaStreamDomainBuilder mediaStreamDomainBuilder,
      OffMarketDataChipDomainBuilder dataChipDomainBuilder,
      AffordabilityEstimateDomainBuilder affordabilityEstimateDomainBuilder,
      OffMarketHomeValueDomainBuilder offMarketHomeValueDomainBuilder,
      AtAGlanceDomainBuilder atAGlanceDomainBuilder,
      FactsAndFeaturesDomainBuilder factsAndFeaturesDomainBuilder,
      CtaButtonsDomainBuilder ctaButtonsDomainBuilder, MortgageDataUseCase mortgageDataUseCase,
      LegacyPropertyDomainBuilder legacyPropertyDomainBuilder,
      OffMarketDomainBuilder offMarketDomainBuilder,
      MisoUpsellDomainBuilder misoUpsellDomainBuilder,
      PriceAndTaxHistoryHubDomainBuilder priceAndTaxHistoryHubDomainBuilder,
      DescriptionHubDomainBuilder descriptionHubDomainBuilder,
      NeighborhoodDomainBuilder neighborhoodDomainBuilder) {
    // Argument order must match the builder's constructor signature. With fourteen distinct
    // parameter types, the compiler enforces that match.
    return new OffMarketHubAndSpokeDomainBuilder(mediaStreamDomainBuilder, dataChipDomainBuilder, affordabilityEstimateDomainBuilder, offMarketHomeValueDomainBuilder, atAGlanceDomainBuilder, factsAndFeaturesDomainBuilder, ctaButtonsDomainBuilder, mortgageDataUseCase, legacyPropertyDomainBuilder, offMarketDomainBuilder, misoUpsellDomainBuilder, priceAndTaxHistoryHubDomainBuilder, descriptionHubDomainBuilder, neighborhoodDomainBuilder);
  }
}
