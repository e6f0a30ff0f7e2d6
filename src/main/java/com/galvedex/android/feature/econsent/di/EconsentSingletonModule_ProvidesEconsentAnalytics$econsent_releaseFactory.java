/*
 * Dagger provider that builds the econsent analytics tracker by asking the module for one, passing
 * it the analytics interface taken from its provider. The static method lets callers skip the
 * provider object, and both paths throw if the module returns null.
 */
package com.galvedex.android.feature.econsent.di;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EconsentSingletonModule_ProvidesEconsentAnalytics$econsent_releaseFactory implements Provider<EconsentAnalyticsTracker> {
  private final EconsentSingletonModule module;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  public EconsentSingletonModule_ProvidesEconsentAnalytics$econsent_releaseFactory(
      EconsentSingletonModule module,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    this.module = module;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
  }

  @Override
  public EconsentAnalyticsTracker get() {
    // Each invocation makes a new get on the analytics provider and a new module call; this class
    // caches nothing.
    return providesEconsentAnalytics$econsent_release(module, zillowAnalyticsInterfaceProvider.get());
  }

  public static EconsentAnalyticsTracker providesEconsentAnalytics$econsent_release(
      EconsentSingletonModule instance, ZillowAnalyticsInterface zillowAnalyticsInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesEconsentAnalytics$econsent_release(zillowAnalyticsInterface));
  }
}
