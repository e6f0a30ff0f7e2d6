/*
 * Produces a ZgIlluminateExternalRouteProvider from the base application object. The module and an
 * application provider are kept from construction. get() fetches the application on each call and
 * passes it to the static method, which asks the module for the route provider and throws
 * NullPointerException if that is null.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRouteProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvidesIlluminateExternalRouteProviderFactory implements Provider<ZgIlluminateExternalRouteProvider> {
  private final IlluminateSingletonModule module;

  /**
   * Only dereferenced in get(), so the application object is not requested when the factory is
   * built.
   */
  private final Provider<ZillowBaseApplication> zillowBaseApplicationProvider;

  public IlluminateSingletonModule_ProvidesIlluminateExternalRouteProviderFactory(IlluminateSingletonModule module, Provider<ZillowBaseApplication> zillowBaseApplicationProvider) {
    this.module = module;
    this.zillowBaseApplicationProvider = zillowBaseApplicationProvider;
  }

  @Override
  public ZgIlluminateExternalRouteProvider get() {
    // Every call repeats the provider lookup and the module call; this class keeps no copy of the
    // result.
    return providesIlluminateExternalRouteProvider(module, zillowBaseApplicationProvider.get());
  }

  public static IlluminateSingletonModule_ProvidesIlluminateExternalRouteProviderFactory create(IlluminateSingletonModule module, Provider<ZillowBaseApplication> zillowBaseApplicationProvider) {
    // Equivalent to calling the constructor directly; neither argument is checked for null here.
    return new IlluminateSingletonModule_ProvidesIlluminateExternalRouteProviderFactory(module, zillowBaseApplicationProvider);
  }

  public static ZgIlluminateExternalRouteProvider providesIlluminateExternalRouteProvider(
      IlluminateSingletonModule instance, ZillowBaseApplication zillowBaseApplication) {
    // The route provider returned here is the type that the ZgIlluminate factory takes as its
    // third dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesIlluminateExternalRouteProvider(zillowBaseApplication));
  }
}
