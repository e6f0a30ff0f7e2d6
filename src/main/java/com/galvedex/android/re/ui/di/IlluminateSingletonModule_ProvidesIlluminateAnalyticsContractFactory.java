/*
 * Produces a ZgIlluminateAnalyticsContract from the app's analytics interface. An instance keeps
 * the module and a provider of the analytics interface. get() pulls a value from that provider on
 * each call and passes it to the static method, which delegates to the module and rejects null.
 * The static method also serves code that already holds both values and needs no factory object.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.callano.android.illuminate.analytics.ZgIlluminateAnalyticsContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvidesIlluminateAnalyticsContractFactory implements Provider<ZgIlluminateAnalyticsContract> {
  /**
   * Set once in the constructor and used on every get(); it is never replaced.
   */
  private final IlluminateSingletonModule module;

  /**
   * Read only inside get(), so the analytics interface is resolved lazily and never at
   * construction.
   */
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  public IlluminateSingletonModule_ProvidesIlluminateAnalyticsContractFactory(IlluminateSingletonModule module, Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    this.module = module;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
  }

  @Override
  public ZgIlluminateAnalyticsContract get() {
    // No result is cached. Each get() asks the provider and the module again, so whether callers
    // share one contract depends on them, not on this class.
    return providesIlluminateAnalyticsContract(module, zillowAnalyticsInterfaceProvider.get());
  }

  public static IlluminateSingletonModule_ProvidesIlluminateAnalyticsContractFactory create(IlluminateSingletonModule module, Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    // Behaves the same as the constructor and adds no argument checks. A null module or provider
    // only fails once get() runs.
    return new IlluminateSingletonModule_ProvidesIlluminateAnalyticsContractFactory(module, zillowAnalyticsInterfaceProvider);
  }

  public static ZgIlluminateAnalyticsContract providesIlluminateAnalyticsContract(
      IlluminateSingletonModule instance, ZillowAnalyticsInterface zillowAnalyticsInterface) {
    // A null from the module becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIlluminateAnalyticsContract(zillowAnalyticsInterface));
  }
}
