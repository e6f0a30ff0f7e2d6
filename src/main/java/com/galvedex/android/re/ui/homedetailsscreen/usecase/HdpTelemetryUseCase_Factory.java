/*
 * Supplies HdpTelemetryUseCase objects from a single ZGTelemetry provider, which get resolves on
 * every call before building a new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.zg.android.monitoring.ZGTelemetry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpTelemetryUseCase_Factory implements Factory<HdpTelemetryUseCase> {
  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public HdpTelemetryUseCase_Factory(Provider<ZGTelemetry> zgTelemetryProvider) {
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  @Override
  public HdpTelemetryUseCase get() {
    return newInstance(zgTelemetryProvider.get());
  }

  public static HdpTelemetryUseCase_Factory create(Provider<ZGTelemetry> zgTelemetryProvider) {
    return new HdpTelemetryUseCase_Factory(zgTelemetryProvider);
  }

  /**
   * Wraps an existing ZGTelemetry in a new use case without touching any provider.
   */
  public static HdpTelemetryUseCase newInstance(ZGTelemetry zgTelemetry) {
    return new HdpTelemetryUseCase(zgTelemetry);
  }
}
