/*
 * Builds BdpTelemetryUseCase objects for Dagger from one telemetry provider. The constructor or
 * create stores the provider, and get reads it on each call and passes it to newInstance, which
 * calls the BdpTelemetryUseCase constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals;

import com.zg.android.monitoring.ZGTelemetry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpTelemetryUseCase_Factory implements Factory<BdpTelemetryUseCase> {
  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public BdpTelemetryUseCase_Factory(Provider<ZGTelemetry> zgTelemetryProvider) {
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  @Override
  public BdpTelemetryUseCase get() {
    // No instance is cached, so each call builds a new use case.
    return newInstance(zgTelemetryProvider.get());
  }

  public static BdpTelemetryUseCase_Factory create(Provider<ZGTelemetry> zgTelemetryProvider) {
    return new BdpTelemetryUseCase_Factory(zgTelemetryProvider);
  }

  public static BdpTelemetryUseCase newInstance(ZGTelemetry zgTelemetry) {
    return new BdpTelemetryUseCase(zgTelemetry);
  }
}
