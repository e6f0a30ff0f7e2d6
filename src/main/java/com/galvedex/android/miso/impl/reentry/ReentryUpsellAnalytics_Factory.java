/*
 * Creates ReentryUpsellAnalytics for Dagger from an analytics interface and a Telemetry instance.
 * get resolves both Providers each time and hands them to newInstance, so this class caches
 * nothing. Whether instances are shared depends on how those Providers are scoped. The constructor
 * and create only store the Providers and defer every lookup until get.
 */
package com.galvedex.android.miso.impl.reentry;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReentryUpsellAnalytics_Factory implements Factory<ReentryUpsellAnalytics> {
  private final Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<Telemetry> telemetryProvider;

  public ReentryUpsellAnalytics_Factory(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public ReentryUpsellAnalytics get() {
    return newInstance(analyticsInterfaceProvider.get(), telemetryProvider.get());
  }

  public static ReentryUpsellAnalytics_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    return new ReentryUpsellAnalytics_Factory(analyticsInterfaceProvider, telemetryProvider);
  }

  /**
   * Lets callers build the analytics directly from dependencies they have already resolved,
   * bypassing the Providers.
   */
  public static ReentryUpsellAnalytics newInstance(ZillowAnalyticsInterface analyticsInterface,
      Telemetry telemetry) {
    return new ReentryUpsellAnalytics(analyticsInterface, telemetry);
  }
}
