/*
 * Builds OwnerDashboardAnalyticsMapper for Dagger from a provider of
 * OwnerDashboardAnalyticsEmitter and one of the analytics interface. Dagger's Factory extends
 * Provider, so OwnerDashboardAnalyticsEmitter_Factory can serve as the first provider, and then
 * each get call here also builds a fresh emitter.
 */
package com.galvedex.android.owner.dashboard.analytics;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerDashboardAnalyticsMapper_Factory implements Factory<OwnerDashboardAnalyticsMapper> {
  private final Provider<OwnerDashboardAnalyticsEmitter> ownerDashboardAnalyticEmitterProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  public OwnerDashboardAnalyticsMapper_Factory(
      Provider<OwnerDashboardAnalyticsEmitter> ownerDashboardAnalyticEmitterProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    this.ownerDashboardAnalyticEmitterProvider = ownerDashboardAnalyticEmitterProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
  }

  @Override
  public OwnerDashboardAnalyticsMapper get() {
    // The emitter and the mapper each take an analytics interface; whether they share one instance
    // depends on what the two providers return.
    return newInstance(ownerDashboardAnalyticEmitterProvider.get(), zillowAnalyticsInterfaceProvider.get());
  }

  public static OwnerDashboardAnalyticsMapper_Factory create(
      Provider<OwnerDashboardAnalyticsEmitter> ownerDashboardAnalyticEmitterProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    return new OwnerDashboardAnalyticsMapper_Factory(ownerDashboardAnalyticEmitterProvider, zillowAnalyticsInterfaceProvider);
  }

  // Direct construction for callers that already hold an emitter and an analytics interface.
  public static OwnerDashboardAnalyticsMapper newInstance(
      OwnerDashboardAnalyticsEmitter ownerDashboardAnalyticEmitter,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    return new OwnerDashboardAnalyticsMapper(ownerDashboardAnalyticEmitter, zillowAnalyticsInterface);
  }
}
