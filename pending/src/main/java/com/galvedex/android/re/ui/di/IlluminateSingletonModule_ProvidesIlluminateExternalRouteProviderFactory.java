package com.galvedex.android.re.ui.di;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRouteProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvidesIlluminateExternalRouteProviderFactory implements Provider<ZgIlluminateExternalRouteProvider> {
  public static ZgIlluminateExternalRouteProvider providesIlluminateExternalRouteProvider(
      IlluminateSingletonModule instance, ZillowBaseApplication zillowBaseApplication) {
    // The application object is passed through as given; a null route provider from the module
    // fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIlluminateExternalRouteProvider(zillowBaseApplication));
  }
}
