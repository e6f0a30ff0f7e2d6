/*
 * Produces a ZgIlluminateAuthContract from the web service client. The factory stores the module
 * and a client provider at construction. Each get() resolves the client and routes it through the
 * static method, which calls the module and throws NullPointerException on a null result.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvidesIlluminateAuthContractFactory implements Provider<ZgIlluminateAuthContract> {
  private final IlluminateSingletonModule module;

  /**
   * Construction never calls this provider; the client is only requested when get() runs.
   */
  private final Provider<ZillowWebServiceClient> zillowWebServiceClientProvider;

  public IlluminateSingletonModule_ProvidesIlluminateAuthContractFactory(IlluminateSingletonModule module, Provider<ZillowWebServiceClient> zillowWebServiceClientProvider) {
    this.module = module;
    this.zillowWebServiceClientProvider = zillowWebServiceClientProvider;
  }

  @Override
  public ZgIlluminateAuthContract get() {
    // The provider is queried before the module call. If obtaining the client throws, the
    // exception leaves get() and the module is never reached.
    return providesIlluminateAuthContract(module, zillowWebServiceClientProvider.get());
  }

  public static IlluminateSingletonModule_ProvidesIlluminateAuthContractFactory create(IlluminateSingletonModule module, Provider<ZillowWebServiceClient> zillowWebServiceClientProvider) {
    // Static alternative to the constructor with identical behaviour and no extra checks.
    return new IlluminateSingletonModule_ProvidesIlluminateAuthContractFactory(module, zillowWebServiceClientProvider);
  }

  public static ZgIlluminateAuthContract providesIlluminateAuthContract(
      IlluminateSingletonModule instance, ZillowWebServiceClient zillowWebServiceClient) {
    // The same web service client type is also consumed by the ZgIlluminate factory, which takes
    // this contract as one of its inputs.
    return Preconditions.checkNotNullFromProvides(instance.providesIlluminateAuthContract(zillowWebServiceClient));
  }
}
