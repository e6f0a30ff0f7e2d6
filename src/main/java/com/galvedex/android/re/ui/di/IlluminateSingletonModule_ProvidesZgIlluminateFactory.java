/*
 * Assembles the ZgIlluminate object from the base application, the web service client and three
 * contracts: external routing, analytics and auth. Those three contract types are exactly what the
 * other factories in this package produce, and those factories are Providers, so they can be
 * passed in as this factory's providers. get() resolves all five providers and then calls the
 * static method, which delegates to the module and throws NullPointerException if it returns null.
 * Nothing is cached here, so each get() repeats the whole resolution.
 */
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
  private final IlluminateSingletonModule module;

  private final Provider<ZillowBaseApplication> zillowBaseApplicationProvider;

  /**
   * Supplies the same client type that the auth contract factory consumes; here it becomes the
   * second argument to the module.
   */
  private final Provider<ZillowWebServiceClient> clientProvider;

  /**
   * This and the two contract providers below are only read in get(), so no contract is built
   * until the first get().
   */
  private final Provider<ZgIlluminateExternalRouteProvider> zgIlluminateExternalRouteProviderProvider;

  private final Provider<ZgIlluminateAnalyticsContract> zgIlluminateAnalyticsContractProvider;

  private final Provider<ZgIlluminateAuthContract> zgIlluminateAuthContractProvider;

  /**
   * Stores the six arguments without checking them. A null provider is only noticed when get()
   * dereferences it.
   */
  public IlluminateSingletonModule_ProvidesZgIlluminateFactory(IlluminateSingletonModule module, Provider<ZillowBaseApplication> zillowBaseApplicationProvider, Provider<ZillowWebServiceClient> clientProvider, Provider<ZgIlluminateExternalRouteProvider> zgIlluminateExternalRouteProviderProvider, Provider<ZgIlluminateAnalyticsContract> zgIlluminateAnalyticsContractProvider, Provider<ZgIlluminateAuthContract> zgIlluminateAuthContractProvider) {
    this.module = module;
    this.zillowBaseApplicationProvider = zillowBaseApplicationProvider;
    this.clientProvider = clientProvider;
    this.zgIlluminateExternalRouteProviderProvider = zgIlluminateExternalRouteProviderProvider;
    this.zgIlluminateAnalyticsContractProvider = zgIlluminateAnalyticsContractProvider;
    this.zgIlluminateAuthContractProvider = zgIlluminateAuthContractProvider;
  }

  @Override
  public ZgIlluminate get() {
    // Java evaluates arguments left to right. The application, client, route provider, analytics
    // contract and auth contract are therefore requested in that order, and an exception from an
    // earlier provider keeps the later ones from being asked.
    return providesZgIlluminate(module, zillowBaseApplicationProvider.get(), clientProvider.get(), zgIlluminateExternalRouteProviderProvider.get(), zgIlluminateAnalyticsContractProvider.get(), zgIlluminateAuthContractProvider.get());
  }

  public static IlluminateSingletonModule_ProvidesZgIlluminateFactory create(IlluminateSingletonModule module, Provider<ZillowBaseApplication> zillowBaseApplicationProvider, Provider<ZillowWebServiceClient> clientProvider, Provider<ZgIlluminateExternalRouteProvider> zgIlluminateExternalRouteProviderProvider, Provider<ZgIlluminateAnalyticsContract> zgIlluminateAnalyticsContractProvider, Provider<ZgIlluminateAuthContract> zgIlluminateAuthContractProvider) {
    // Static alternative to the constructor that keeps the same argument order, which must match
    // the field assignments above.
    return new IlluminateSingletonModule_ProvidesZgIlluminateFactory(module, zillowBaseApplicationProvider, clientProvider, zgIlluminateExternalRouteProviderProvider, zgIlluminateAnalyticsContractProvider, zgIlluminateAuthContractProvider);
  }

  public static ZgIlluminate providesZgIlluminate(IlluminateSingletonModule instance,
      ZillowBaseApplication zillowBaseApplication, ZillowWebServiceClient client,
      ZgIlluminateExternalRouteProvider zgIlluminateExternalRouteProvider,
      ZgIlluminateAnalyticsContract zgIlluminateAnalyticsContract,
      ZgIlluminateAuthContract zgIlluminateAuthContract) {
    // Every argument is forwarded without a null check. Only the assembled object is checked, and
    // a null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesZgIlluminate(zillowBaseApplication, client, zgIlluminateExternalRouteProvider, zgIlluminateAnalyticsContract, zgIlluminateAuthContract));
  }
}
