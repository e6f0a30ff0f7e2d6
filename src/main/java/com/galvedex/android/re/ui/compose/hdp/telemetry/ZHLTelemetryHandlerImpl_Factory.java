/*
 * Builds ZHLTelemetryHandlerImpl around a telemetry contract taken from a provider. create stores
 * the provider, and get reads it and calls newInstance, which runs the constructor.
 */
package com.galvedex.android.re.ui.compose.hdp.telemetry;

import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZHLTelemetryHandlerImpl_Factory implements Factory<ZHLTelemetryHandlerImpl> {
  private final Provider<ZHLTelemetryContract> zhlTelemetryContractProvider;

  public ZHLTelemetryHandlerImpl_Factory(
      Provider<ZHLTelemetryContract> zhlTelemetryContractProvider) {
    this.zhlTelemetryContractProvider = zhlTelemetryContractProvider;
  }

  @Override
  public ZHLTelemetryHandlerImpl get() {
    // The contract is fetched on each get and no handler is cached, so every call yields a new
    // ZHLTelemetryHandlerImpl.
    return newInstance(zhlTelemetryContractProvider.get());
  }

  public static ZHLTelemetryHandlerImpl_Factory create(
      Provider<ZHLTelemetryContract> zhlTelemetryContractProvider) {
    return new ZHLTelemetryHandlerImpl_Factory(zhlTelemetryContractProvider);
  }

  /**
   * Usable directly by code that already holds a contract and needs no provider.
   */
  public static ZHLTelemetryHandlerImpl newInstance(ZHLTelemetryContract zhlTelemetryContract) {
    return new ZHLTelemetryHandlerImpl(zhlTelemetryContract);
  }
}
