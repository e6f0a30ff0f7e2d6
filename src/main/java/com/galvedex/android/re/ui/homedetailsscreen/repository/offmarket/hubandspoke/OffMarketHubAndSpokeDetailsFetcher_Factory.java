/*
 * Produces OffMarketHubAndSpokeDetailsFetcher objects for Dagger from nine Providers kept in final
 * fields. The constructor and create only store the Providers. Each get() then resolves every
 * Provider once and forwards the nine values to newInstance, which calls the fetcher's
 * constructor. One of those values is an OffMarketHubAndSpokeDetailsFetcherHelper, the same type
 * that the helper factory in this document builds. The Providers are the only state kept, so each
 * get() returns a new fetcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke;

import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.hidehomes.HideHomeManager;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke.OffMarketHubAndSpokeDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for the hub-and-spoke fetcher. Its first six Provider types, in
 * order, are the same as those of the other fetcher factory in this document; the lists differ
 * after that.
 */
public final class OffMarketHubAndSpokeDetailsFetcher_Factory implements Factory<OffMarketHubAndSpokeDetailsFetcher> {
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  /**
   * Named offMarketPropertyDomainBuilderProvider but typed for OffMarketHubAndSpokeDomainBuilder.
   * get() passes its value in the seventh position, which matches newInstance's parameter of the
   * same name.
   */
  private final Provider<OffMarketHubAndSpokeDomainBuilder> offMarketPropertyDomainBuilderProvider;

  /**
   * Supplies the helper that is passed eighth to the fetcher. HdpAnalyticsUseCase and
   * PropertyTagsUseCase are not among this factory's Providers, but they are among the helper
   * factory's Providers.
   */
  private final Provider<OffMarketHubAndSpokeDetailsFetcherHelper> offMarketFetcherHelperProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  /**
   * Stores the nine Providers as given; none of them is called or null-checked until get().
   */
  public OffMarketHubAndSpokeDetailsFetcher_Factory(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketHubAndSpokeDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<OffMarketHubAndSpokeDetailsFetcherHelper> offMarketFetcherHelperProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.offMarketPropertyDomainBuilderProvider = offMarketPropertyDomainBuilderProvider;
    this.offMarketFetcherHelperProvider = offMarketFetcherHelperProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public OffMarketHubAndSpokeDetailsFetcher get() {
    // Arguments are evaluated left to right, so the Providers are called in field order. A
    // Provider that throws halts the sequence before the fetcher is built.
    return newInstance(hdpVariantConverterProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), offMarketPropertyDomainBuilderProvider.get(), offMarketFetcherHelperProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameter order and no added behavior.
   */
  public static OffMarketHubAndSpokeDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketHubAndSpokeDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<OffMarketHubAndSpokeDetailsFetcherHelper> offMarketFetcherHelperProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new OffMarketHubAndSpokeDetailsFetcher_Factory(hdpVariantConverterProvider, hdpRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, offMarketPropertyDomainBuilderProvider, offMarketFetcherHelperProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  /**
   * Builds the fetcher from already-resolved dependencies without touching any Provider. Each call
   * uses new, so repeated calls give distinct fetchers even with identical arguments.
   */
  public static OffMarketHubAndSpokeDetailsFetcher newInstance(
      HdpVariantConverter hdpVariantConverter, HdpRepository hdpRepository,
      FavoriteStateManager favoriteStateManager, HideHomeManager hideHomeManager,
      StreetViewManager streetViewManager, ApolloQueryIssuer apolloQueryIssuer,
      OffMarketHubAndSpokeDomainBuilder offMarketPropertyDomainBuilder,
      OffMarketHubAndSpokeDetailsFetcherHelper offMarketFetcherHelper,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new OffMarketHubAndSpokeDetailsFetcher(hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, offMarketPropertyDomainBuilder, offMarketFetcherHelper, affordabilityEstimateBasedMortgageChipUseCase);
  }
}
