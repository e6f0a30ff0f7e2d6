/*
 * Builds BdpTelemetryEventHandler objects for Dagger from three providers: a mappable-item
 * repository, a BDP telemetry use case and a default HDP event handler. get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor. create() and the
 * public constructor only store the providers and resolve none of them.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpTelemetryEventHandler_Factory implements Factory<BdpTelemetryEventHandler> {
  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider;

  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  public BdpTelemetryEventHandler_Factory(
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider) {
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.bdpTelemetryUseCaseProvider = bdpTelemetryUseCaseProvider;
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
  }

  @Override
  public BdpTelemetryEventHandler get() {
    // Providers are read in constructor-parameter order on every call, and a new handler is built
    // each time; whether the three dependencies are shared between handlers depends on how their
    // providers are scoped.
    return newInstance(mappableItemRepositoryProvider.get(), bdpTelemetryUseCaseProvider.get(), defaultHdpEventHandlerProvider.get());
  }

  public static BdpTelemetryEventHandler_Factory create(
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider) {
    return new BdpTelemetryEventHandler_Factory(mappableItemRepositoryProvider, bdpTelemetryUseCaseProvider, defaultHdpEventHandlerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a handler without going through
   * any provider.
   */
  public static BdpTelemetryEventHandler newInstance(
      MappableItemRepository mappableItemRepository, BdpTelemetryUseCase btuc,
      DefaultHdpEventHandler defaultHdpEventHandler) {
    return new BdpTelemetryEventHandler(mappableItemRepository, btuc, defaultHdpEventHandler);
  }
}
