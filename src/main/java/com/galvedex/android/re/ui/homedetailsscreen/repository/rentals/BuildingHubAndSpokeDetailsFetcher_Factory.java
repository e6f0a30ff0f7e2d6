/*
 * Creates BuildingHubAndSpokeDetailsFetcher objects for Dagger, keeping one Provider for each of
 * the eleven constructor dependencies. The dependency list matches the building fetcher factory
 * above, except that the seventh slot takes a BdpHubAndSpokePropertyDomainBuilder. The constructor
 * and create() only store the providers. get() asks each provider once and forwards the values
 * through newInstance to the fetcher's constructor, so each call returns a new fetcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals;

import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder;
import com.galvedex.android.bdp.experimentation.BdpExperiments;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpTelemetryEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpInfoQueryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BuildingMappableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory and so acts as the injector's Provider for
 * BuildingHubAndSpokeDetailsFetcher; all of its fields are final.
 */
public final class BuildingHubAndSpokeDetailsFetcher_Factory implements Factory<BuildingHubAndSpokeDetailsFetcher> {
  /**
   * None of the provider fields is read before get(), so a missing binding or a failing provider
   * only surfaces when a fetcher is actually requested.
   */
  private final Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  /**
   * Although the name matches the field in the building fetcher factory, this field supplies a
   * BdpHubAndSpokePropertyDomainBuilder, which the fetcher receives as its seventh argument.
   */
  private final Provider<BdpHubAndSpokePropertyDomainBuilder> bdpPropertyDomainBuilderProvider;

  private final Provider<BuildingMappableUseCase> bdpMappableUseCaseProvider;

  private final Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider;

  private final Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider;

  private final Provider<BdpExperiments> bdpExperimentsProvider;

  /**
   * Keeps the providers as given and calls none of them; the parameter order here must stay in
   * step with create(), get() and newInstance.
   */
  public BuildingHubAndSpokeDetailsFetcher_Factory(
      Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<BdpHubAndSpokePropertyDomainBuilder> bdpPropertyDomainBuilderProvider,
      Provider<BuildingMappableUseCase> bdpMappableUseCaseProvider,
      Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider,
      Provider<BdpExperiments> bdpExperimentsProvider) {
    this.bdpInfoQueryUseCaseProvider = bdpInfoQueryUseCaseProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.bdpPropertyDomainBuilderProvider = bdpPropertyDomainBuilderProvider;
    this.bdpMappableUseCaseProvider = bdpMappableUseCaseProvider;
    this.bdpTelemetryEventHandlerProvider = bdpTelemetryEventHandlerProvider;
    this.bdpAnalyticsUseCaseProvider = bdpAnalyticsUseCaseProvider;
    this.bdpExperimentsProvider = bdpExperimentsProvider;
  }

  /**
   * Each call queries all eleven providers again and constructs a new fetcher, so callers that
   * need one shared fetcher must keep the instance themselves.
   */
  @Override
  public BuildingHubAndSpokeDetailsFetcher get() {
    // Arguments are evaluated left to right, so the providers are queried in field order and each
    // value goes to the newInstance parameter in the same position.
    return newInstance(bdpInfoQueryUseCaseProvider.get(), hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), favoriteStateManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), bdpPropertyDomainBuilderProvider.get(), bdpMappableUseCaseProvider.get(), bdpTelemetryEventHandlerProvider.get(), bdpAnalyticsUseCaseProvider.get(), bdpExperimentsProvider.get());
  }

  /**
   * Static factory method that forwards its eleven providers unchanged to the constructor.
   */
  public static BuildingHubAndSpokeDetailsFetcher_Factory create(
      Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<BdpHubAndSpokePropertyDomainBuilder> bdpPropertyDomainBuilderProvider,
      Provider<BuildingMappableUseCase> bdpMappableUseCaseProvider,
      Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider,
      Provider<BdpExperiments> bdpExperimentsProvider) {
    return new BuildingHubAndSpokeDetailsFetcher_Factory(bdpInfoQueryUseCaseProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteStateManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, bdpPropertyDomainBuilderProvider, bdpMappableUseCaseProvider, bdpTelemetryEventHandlerProvider, bdpAnalyticsUseCaseProvider, bdpExperimentsProvider);
  }

  /**
   * Takes resolved dependency values instead of providers and calls the fetcher constructor with
   * them in the same order, so get() and any direct caller build fetchers the same way.
   */
  public static BuildingHubAndSpokeDetailsFetcher newInstance(BdpInfoQueryUseCase biquc,
      HdpRepository repository, MappableItemRepository mappableItemRepository,
      FavoriteStateManager manager, StreetViewManager streetViewManager,
      ApolloQueryIssuer issuer, BdpHubAndSpokePropertyDomainBuilder builder,
      BuildingMappableUseCase bmuc, BdpTelemetryEventHandler handler, BdpAnalyticsUseCase bauc,
      BdpExperiments experiments) {
    return new BuildingHubAndSpokeDetailsFetcher(biquc, repository, mappableItemRepository, manager, streetViewManager, issuer, builder, bmuc, handler, bauc, experiments);
  }
}
