/*
 * A Dagger factory that wraps an analytics interface in a new UpdatesTabAnalytics object. get()
 * resolves the held provider and delegates to newInstance, and create builds the factory from that
 * provider.
 */
package com.galvedex.android.re.ui.updates;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesTabAnalytics_Factory implements Factory<UpdatesTabAnalytics> {
  private final Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider;

  public UpdatesTabAnalytics_Factory(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider) {
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
  }

  @Override
  public UpdatesTabAnalytics get() {
    // A new UpdatesTabAnalytics is built on every call, so this factory does no caching.
    return newInstance(analyticsInterfaceProvider.get());
  }

  public static UpdatesTabAnalytics_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider) {
    return new UpdatesTabAnalytics_Factory(analyticsInterfaceProvider);
  }

  public static UpdatesTabAnalytics newInstance(ZillowAnalyticsInterface analyticsInterface) {
    return new UpdatesTabAnalytics(analyticsInterface);
  }
}
