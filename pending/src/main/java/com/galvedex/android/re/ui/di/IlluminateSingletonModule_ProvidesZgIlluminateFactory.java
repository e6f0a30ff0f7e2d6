package com.galvedex.android.re.ui.di;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.callano.android.illuminate.ZgIlluminate;
import com.callano.android.illuminate.analytics.ZgIlluminateAnalyticsContract;
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract;
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRouteProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvidesZgIlluminateFactory implements Provider<ZgIlluminate> {
  public static ZgIlluminate providesZgIlluminate(IlluminateSingletonModule instance,
      ZillowBaseApplication zillowBaseApplication, ZillowWebServiceClient client,
      ZgIlluminateExternalRouteProvider zgIlluminateExternalRouteProvider,
      ZgIlluminateAnalyticsContract zgIlluminateAnalyticsContract,
      ZgIlluminateAuthContract zgIlluminateAuthContract) {
    // Arguments go to the module in its declared parameter order. Every parameter has a distinct
    // type, so a reordering fails to compile instead of swapping values. A null ZgIlluminate
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesZgIlluminate(zillowBaseApplication, client, zgIlluminateExternalRouteProvider, zgIlluminateAnalyticsContract, zgIlluminateAuthContract));
  }
}
