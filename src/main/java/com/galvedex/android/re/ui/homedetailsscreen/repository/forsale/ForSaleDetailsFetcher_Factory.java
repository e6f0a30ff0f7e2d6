/*
 * Supplies ForSaleDetailsFetcher instances to Dagger from twelve providers, one for each
 * constructor argument. The constructor and create only store the providers, and nothing is asked
 * for until get runs. get asks each provider for a value and passes all twelve to newInstance in
 * the constructor's parameter order. newInstance is the one place that calls the fetcher's
 * constructor, so get and any direct caller build the fetcher the same way. Each get builds a new
 * fetcher, and whether its dependencies are new or shared follows from how each provider is bound.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale;

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.hidehomes.HideHomeManager;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.domain.forsale.ForSaleDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class is final and holds nothing but the twelve provider references, which never change
 * after construction. One factory can therefore serve any number of get calls.
 */
public final class ForSaleDetailsFetcher_Factory implements Factory<ForSaleDetailsFetcher> {
  /**
   * Each field holds the provider for the fetcher constructor parameter of the same name. Each
   * field is assigned once in the constructor and read only in get.
   */
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private final Provider<ForSaleDomainBuilder> forSaleDomainBuilderProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  /**
   * The constructor does no checks. A null provider is stored as it is and only fails, with a
   * NullPointerException, when get calls it.
   */
  public ForSaleDetailsFetcher_Factory(Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleDomainBuilder> forSaleDomainBuilderProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.forSaleDomainBuilderProvider = forSaleDomainBuilderProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
  }

  @Override
  public ForSaleDetailsFetcher get() {
    // Providers are asked left to right, in the same order as newInstance's parameters. If getting
    // one dependency throws an exception, the later providers are not called and no fetcher is
    // built.
    return newInstance(hdpVariantConverterProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), forSaleDomainBuilderProvider.get(), hdpTelemetryUseCaseProvider.get(), forSaleHdpExperimentsProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyTagsUseCaseProvider.get());
  }

  /**
   * Does the same as calling the constructor: it stores the providers without asking any of them
   * for a value.
   */
  public static ForSaleDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleDomainBuilder> forSaleDomainBuilderProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    return new ForSaleDetailsFetcher_Factory(hdpVariantConverterProvider, hdpRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider, forSaleDomainBuilderProvider, hdpTelemetryUseCaseProvider, forSaleHdpExperimentsProvider, hdpAnalyticsUseCaseProvider, propertyTagsUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them straight to the fetcher's
   * constructor in the same order. A test or a hand-written binding can use this to build a
   * fetcher without providers. No argument is checked here.
   */
  public static ForSaleDetailsFetcher newInstance(HdpVariantConverter hdpVariantConverter,
      HdpRepository hdpRepository, FavoriteStateManager favoriteStateManager,
      HideHomeManager hideHomeManager, StreetViewManager streetViewManager,
      ApolloQueryIssuer apolloQueryIssuer,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      ForSaleDomainBuilder forSaleDomainBuilder, HdpTelemetryUseCase hdpTelemetryUseCase,
      ForSaleHdpExperiments forSaleHdpExperiments, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      PropertyTagsUseCase propertyTagsUseCase) {
    // Every call returns a new ForSaleDetailsFetcher, and nothing is cached in this factory.
    return new ForSaleDetailsFetcher(hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, affordabilityEstimateBasedMortgageChipUseCase, forSaleDomainBuilder, hdpTelemetryUseCase, forSaleHdpExperiments, hdpAnalyticsUseCase, propertyTagsUseCase);
  }
}
