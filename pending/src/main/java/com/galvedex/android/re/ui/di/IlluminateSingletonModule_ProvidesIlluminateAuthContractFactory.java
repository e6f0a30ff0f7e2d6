package com.galvedex.android.re.ui.di;

import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvidesIlluminateAuthContractFactory implements Provider<ZgIlluminateAuthContract> {
  public static ZgIlluminateAuthContract providesIlluminateAuthContract(
      IlluminateSingletonModule instance, ZillowWebServiceClient zillowWebServiceClient) {
    // The module method must not return null; checkNotNullFromProvides throws NullPointerException
    // instead of passing null on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesIlluminateAuthContract(zillowWebServiceClient));
  }
}
