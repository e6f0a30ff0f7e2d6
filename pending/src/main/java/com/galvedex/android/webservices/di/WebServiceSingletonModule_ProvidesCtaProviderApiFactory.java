/*
 * Supplies the CtaProviderApi by passing an Apollo GraphQL client and the crash manager to the
 * WebServiceSingletonModule singleton, then null-checking whatever that module returns.
 */
package com.galvedex.android.webservices.di;

import com.apollographql.apollo3.ApolloClient;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServiceSingletonModule_ProvidesCtaProviderApiFactory implements Provider {
  public static CtaProviderApi providesCtaProviderApi(ApolloClient apolloClient,
      CrashlyticsManager crashlyticsManager) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // a null never gets injected.
    return Preconditions.checkNotNullFromProvides(WebServiceSingletonModule.INSTANCE.providesCtaProviderApi(apolloClient, crashlyticsManager));
  }
}
