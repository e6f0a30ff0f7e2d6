/*
 * Builds UiModuleIvLibAnalyticContract from the IvSingletonModule and a ZillowAnalyticsInterface
 * taken from its provider at call time. get() resolves the analytics dependency first, then passes
 * both to the static method, which a component can also call directly with instances it already
 * holds.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.libs.iv.UiModuleIvLibAnalyticContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IvSingletonModule_ProvidesUiModuleIvLibAnalyticContractFactory implements Provider {
  private final IvSingletonModule module;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  public IvSingletonModule_ProvidesUiModuleIvLibAnalyticContractFactory(IvSingletonModule module,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider) {
    this.module = module;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
  }

  @Override
  public UiModuleIvLibAnalyticContract get() {
    // The analytics provider is queried on every get(), so whether one analytics object is reused
    // depends on that provider's own scoping.
    return providesUiModuleIvLibAnalyticContract(module, zillowAnalyticsProvider.get());
  }

  public static UiModuleIvLibAnalyticContract providesUiModuleIvLibAnalyticContract(
      IvSingletonModule instance, ZillowAnalyticsInterface zillowAnalytics) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.providesUiModuleIvLibAnalyticContract(zillowAnalytics));
  }
}
