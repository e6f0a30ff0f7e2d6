/*
 * A Dagger provider for the web service client that takes no inputs and delegates to the module's
 * shared instance.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZillowBaseApplicationModule_ProvidesZillowWebServiceClientFactory implements Provider<ZillowWebServiceClient> {
  @Override
  public ZillowWebServiceClient get() {
    return providesZillowWebServiceClient();
  }

  public static ZillowWebServiceClient providesZillowWebServiceClient() {
    // A null return from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.providesZillowWebServiceClient());
  }
}
