/*
 * Builds OwnerDashboardAnalyticsEmitter for Dagger from two providers, the analytics interface and
 * ZGTelemetry, stored at construction and read on each get call.
 */
package com.galvedex.android.owner.dashboard.analytics;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerDashboardAnalyticsEmitter_Factory implements Factory<OwnerDashboardAnalyticsEmitter> {
  private final Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public OwnerDashboardAnalyticsEmitter_Factory(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  @Override
  public OwnerDashboardAnalyticsEmitter get() {
    // Both providers are read on every call, in argument order, and a new emitter is built each
    // time.
    return newInstance(analyticsInterfaceProvider.get(), zgTelemetryProvider.get());
  }

  public static OwnerDashboardAnalyticsEmitter_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    // Does the same as the constructor; create is its static form.
    return new OwnerDashboardAnalyticsEmitter_Factory(analyticsInterfaceProvider, zgTelemetryProvider);
  }

  public static OwnerDashboardAnalyticsEmitter newInstance(
      ZillowAnalyticsInterface analyticsInterface, ZGTelemetry zgTelemetry) {
    // Direct construction for callers that already hold both dependencies.
    return new OwnerDashboardAnalyticsEmitter(analyticsInterface, zgTelemetry);
  }
}
