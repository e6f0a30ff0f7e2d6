/*
 * Builds ShowcaseAnalytics objects for dependency injection. The two providers are stored at
 * construction, and each get() call asks both for a current value and passes them through
 * newInstance to the constructor.
 */
package com.galvedex.android.miso.impl.showcase;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowcaseAnalytics_Factory implements Factory<ShowcaseAnalytics> {
  private final Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<Telemetry> telemetryProvider;

  public ShowcaseAnalytics_Factory(Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public ShowcaseAnalytics get() {
    // Both providers are queried on every call and no ShowcaseAnalytics is cached here, so whether
    // the analytics interface and telemetry are shared or fresh depends on how those providers are
    // bound.
    return newInstance(analyticsInterfaceProvider.get(), telemetryProvider.get());
  }

  public static ShowcaseAnalytics_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    return new ShowcaseAnalytics_Factory(analyticsInterfaceProvider, telemetryProvider);
  }

  public static ShowcaseAnalytics newInstance(ZillowAnalyticsInterface analyticsInterface,
      Telemetry telemetry) {
    return new ShowcaseAnalytics(analyticsInterface, telemetry);
  }
}
