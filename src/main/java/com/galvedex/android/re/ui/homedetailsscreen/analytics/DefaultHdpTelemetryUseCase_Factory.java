/*
 * Builds DefaultHdpTelemetryUseCase objects for Dagger from two providers, one for Telemetry and
 * one for MappableItemRepository. The constructor and create only store the providers. get
 * resolves both providers on each call and hands the values to newInstance, which calls the
 * constructor directly, so a caller that already holds both dependencies can skip the providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.hdp.mappable.MappableItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHdpTelemetryUseCase_Factory implements Factory<DefaultHdpTelemetryUseCase> {
  private final Provider<Telemetry> telemetryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  public DefaultHdpTelemetryUseCase_Factory(Provider<Telemetry> telemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    this.telemetryProvider = telemetryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  @Override
  public DefaultHdpTelemetryUseCase get() {
    // Telemetry is resolved before the repository, and nothing is cached here, so each call yields
    // a new use case.
    return newInstance(telemetryProvider.get(), mappableItemRepositoryProvider.get());
  }

  public static DefaultHdpTelemetryUseCase_Factory create(
      Provider<Telemetry> telemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new DefaultHdpTelemetryUseCase_Factory(telemetryProvider, mappableItemRepositoryProvider);
  }

  public static DefaultHdpTelemetryUseCase newInstance(Telemetry telemetry,
      MappableItemRepository mappableItemRepository) {
    return new DefaultHdpTelemetryUseCase(telemetry, mappableItemRepository);
  }
}
