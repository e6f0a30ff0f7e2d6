/*
 * Supplies MisoUpsellAnalytics objects to the injection graph, pairing an analytics interface with
 * a Telemetry instance. Both come from providers captured either in the constructor or through the
 * static create method.
 */
package com.galvedex.android.miso.impl.upsell;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisoUpsellAnalytics_Factory implements Factory<MisoUpsellAnalytics> {
  private final Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<Telemetry> telemetryProvider;

  public MisoUpsellAnalytics_Factory(Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public MisoUpsellAnalytics get() {
    // Both providers are read on every call and a new MisoUpsellAnalytics is constructed each
    // time, so sharing one instance depends on the binding's scope, not on this class.
    return newInstance(analyticsInterfaceProvider.get(), telemetryProvider.get());
  }

  public static MisoUpsellAnalytics_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    return new MisoUpsellAnalytics_Factory(analyticsInterfaceProvider, telemetryProvider);
  }

  public static MisoUpsellAnalytics newInstance(ZillowAnalyticsInterface analyticsInterface,
      Telemetry telemetry) {
    return new MisoUpsellAnalytics(analyticsInterface, telemetry);
  }
}
