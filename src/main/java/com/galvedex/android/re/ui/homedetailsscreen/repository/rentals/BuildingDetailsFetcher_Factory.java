/*
 * Creates BuildingDetailsFetcher objects for Dagger. It holds one javax.inject.Provider for each
 * constructor dependency and resolves them only when an instance is asked for. The constructor and
 * create() only store the eleven providers. get() calls each provider once and passes the results
 * to newInstance, which calls the fetcher's constructor. Nothing is cached here, so every get()
 * returns a distinct fetcher; whether its dependencies are shared depends on how each provider was
 * bound.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals;

import com.galvedex.android.bdp.domainbuilder.BdpPropertyDomainBuilder;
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
 * Implements dagger.internal.Factory, so an injector can use it wherever a Provider of
 * BuildingDetailsFetcher is expected; its fields are final, so it has no state that changes after
 * construction.
 */
public final class BuildingDetailsFetcher_Factory implements Factory<BuildingDetailsFetcher> {
  /**
   * Each provider field is assigned once in the constructor and read only inside get(), so a
   * provider passed as null causes a NullPointerException at the first get() call rather than when
   * the factory is built.
   */
  private final Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<BdpPropertyDomainBuilder> bdpPropertyDomainBuilderProvider;

  /**
   * Holds the BuildingMappableUseCase provider; the value it yields becomes the eighth constructor
   * argument, named bmuc in newInstance.
   */
  private final Provider<BuildingMappableUseCase> bdpMappableUseCaseProvider;

  private final Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider;

  private final Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider;

  private final Provider<BdpExperiments> bdpExperimentsProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; the
   * parameter order matches create() and newInstance.
   */
  public BuildingDetailsFetcher_Factory(Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<BdpPropertyDomainBuilder> bdpPropertyDomainBuilderProvider,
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
   * Resolves a fresh set of values on every call; for example, two get() calls ask
   * bdpInfoQueryUseCaseProvider twice and return two separate fetchers.
   */
  @Override
  public BuildingDetailsFetcher get() {
    // Java evaluates arguments left to right, so the providers are queried in the same order as
    // the fields and each result lands in the matching newInstance parameter slot.
    return newInstance(bdpInfoQueryUseCaseProvider.get(), hdpRepositoryProvider.get(),
        mappableItemRepositoryProvider.get(), favoriteStateManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), bdpPropertyDomainBuilderProvider.get(), bdpMappableUseCaseProvider.get(), bdpTelemetryEventHandlerProvider.get(), bdpAnalyticsUseCaseProvider.get(), bdpExperimentsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static BuildingDetailsFetcher_Factory create(
      Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<BdpPropertyDomainBuilder> bdpPropertyDomainBuilderProvider,
      Provider<BuildingMappableUseCase> bdpMappableUseCaseProvider,
      Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider,
      Provider<BdpExperiments> bdpExperimentsProvider) {
    return new BuildingDetailsFetcher_Factory(bdpInfoQueryUseCaseProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteStateManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, bdpPropertyDomainBuilderProvider, bdpMappableUseCaseProvider, bdpTelemetryEventHandlerProvider, bdpAnalyticsUseCaseProvider, bdpExperimentsProvider);
  }

  /**
   * Builds the fetcher from values that are already resolved and bypasses the providers; get()
   * relies on it, and code that already holds the dependencies can call it directly.
   */
  public static BuildingDetailsFetcher newInstance(BdpInfoQueryUseCase biquc,
      HdpRepository repository, MappableItemRepository mappableItemRepository,
      FavoriteStateManager manager, StreetViewManager streetViewManager,
      ApolloQueryIssuer issuer, BdpPropertyDomainBuilder builder, BuildingMappableUseCase bmuc,
      BdpTelemetryEventHandler handler, BdpAnalyticsUseCase bauc, BdpExperiments experiments) {
    return new BuildingDetailsFetcher(biquc, repository, mappableItemRepository, manager, streetViewManager, issuer, builder, bmuc, handler, bauc, experiments);
  }
}
