/*
 * Builds OffMarketDetailsFetcher objects for Dagger's dependency graph from ten Providers held in
 * final fields. The constructor and the static create only store the Providers and call none of
 * them. Each later get() pulls one value from every Provider and hands the ten values to
 * newInstance, which calls the fetcher's constructor. newInstance also serves callers that already
 * hold the dependencies and want no Providers involved. The Providers are the only state kept, so
 * each get() returns a new fetcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket;

import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.hidehomes.HideHomeManager;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for an OffMarketDetailsFetcher through get().
 * The class is final and keeps only the Providers it was given.
 */
public final class OffMarketDetailsFetcher_Factory implements Factory<OffMarketDetailsFetcher> {
  /**
   * Only get() reads the Provider fields, and it asks each Provider for its value once per call.
   * Whether that value is a new object or a shared one is up to the Provider, not this class.
   */
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<OffMarketDomainBuilder> offMarketPropertyDomainBuilderProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  /**
   * Stores the ten Providers as given, with no null checks and no calls. A null Provider therefore
   * shows up only later, as a NullPointerException inside get().
   */
  public OffMarketDetailsFetcher_Factory(Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.offMarketPropertyDomainBuilderProvider = offMarketPropertyDomainBuilderProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public OffMarketDetailsFetcher get() {
    // Java evaluates these arguments left to right, so the Providers are called in field order. If
    // one of them throws, the Providers after it are not called and no fetcher is built.
    return newInstance(hdpVariantConverterProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), offMarketPropertyDomainBuilderProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyTagsUseCaseProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the Providers in the same order; it
   * adds no caching or validation.
   */
  public static OffMarketDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new OffMarketDetailsFetcher_Factory(hdpVariantConverterProvider, hdpRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, offMarketPropertyDomainBuilderProvider, hdpAnalyticsUseCaseProvider, propertyTagsUseCaseProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  /**
   * Constructs the fetcher directly from resolved dependencies and touches no Provider; the
   * parameter order mirrors the order get() resolves them in. Each call uses new, so two calls
   * with the same arguments still give two distinct fetchers that share those arguments.
   */
  public static OffMarketDetailsFetcher newInstance(HdpVariantConverter hdpVariantConverter,
      HdpRepository hdpRepository, FavoriteStateManager favoriteStateManager,
      HideHomeManager hideHomeManager, StreetViewManager streetViewManager,
      ApolloQueryIssuer apolloQueryIssuer,
      OffMarketDomainBuilder offMarketPropertyDomainBuilder, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      PropertyTagsUseCase propertyTagsUseCase,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new OffMarketDetailsFetcher(hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, offMarketPropertyDomainBuilder, hdpAnalyticsUseCase, propertyTagsUseCase, affordabilityEstimateBasedMortgageChipUseCase);
  }
}
