/*
 * Builds ApolloQueryIssuerImpl objects for dependency injection from four providers: the hdp
 * repository, the mappable-item repository, an Apollo GraphQL client and the hdp telemetry use
 * case. create wraps the providers in a factory. get pulls one value from each provider and passes
 * them to newInstance, which is the only place that calls the constructor. The factory keeps
 * nothing but its final provider references and caches no result, so each get call builds a new
 * object from whatever the providers return at that moment.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApolloQueryIssuerImpl_Factory implements Factory<ApolloQueryIssuerImpl> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<ZillowApolloClient> zgGraphApolloClientProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  // Stores the providers exactly as given, with no null checks; a null provider only fails with a
  // NullPointerException when get later calls it.
  public ApolloQueryIssuerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.zgGraphApolloClientProvider = zgGraphApolloClientProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
  }

  @Override
  public ApolloQueryIssuerImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order; if
    // one throws, later providers are not called and no instance is built.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), zgGraphApolloClientProvider.get(), hdpTelemetryUseCaseProvider.get());
  }

  public static ApolloQueryIssuerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider) {
    return new ApolloQueryIssuerImpl_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, zgGraphApolloClientProvider, hdpTelemetryUseCaseProvider);
  }

  public static ApolloQueryIssuerImpl newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository, ZillowApolloClient zgGraphApolloClient,
      HdpTelemetryUseCase hdpTelemetryUseCase) {
    // Arguments go to the constructor in its declared order, so reordering parameters here must
    // match any change to the constructor.
    return new ApolloQueryIssuerImpl(hdpRepository, mappableItemRepository, zgGraphApolloClient, hdpTelemetryUseCase);
  }
}
