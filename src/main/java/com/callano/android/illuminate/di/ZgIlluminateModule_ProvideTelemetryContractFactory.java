/*
 * Yields the telemetry contract by asking the module singleton to pull it from the external
 * dependency provider. A factory instance comes only from create and holds the dependency's
 * Provider. On each get it resolves that provider again, then delegates to the static method.
 */
package com.callano.android.illuminate.di;

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract;
import com.callano.android.illuminate.ZgIlluminateExternalDependencyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZgIlluminateModule_ProvideTelemetryContractFactory implements Provider<GtaCoreTelemetryContract> {
  private final Provider<ZgIlluminateExternalDependencyProvider> externalDependencyProviderProvider;

  private ZgIlluminateModule_ProvideTelemetryContractFactory(
      Provider<ZgIlluminateExternalDependencyProvider> externalDependencyProviderProvider) {
    this.externalDependencyProviderProvider = externalDependencyProviderProvider;
  }

  public static GtaCoreTelemetryContract provideTelemetryContract(
      ZgIlluminateExternalDependencyProvider externalDependencyProvider) {

    // A null from the module becomes an exception here, so injection sites never hold a null
    // telemetry contract.
    return Preconditions.checkNotNullFromProvides(ZgIlluminateModule.INSTANCE.provideTelemetryContract(externalDependencyProvider));
  }

  @Override
  public GtaCoreTelemetryContract get() {
    return provideTelemetryContract(externalDependencyProviderProvider.get());
  }

  public static ZgIlluminateModule_ProvideTelemetryContractFactory create(
      Provider<ZgIlluminateExternalDependencyProvider> externalDependencyProviderProvider) {
    return new ZgIlluminateModule_ProvideTelemetryContractFactory(externalDependencyProviderProvider);
  }
}
