/*
 * Builds CtaProviderUrlUseCase from the Application and ZillowWebServiceClient by calling
 * UpsellSingletonModule.INSTANCE. get() reads both providers, application first, and passes the
 * results to the static method, which a component can also call with instances it already holds.
 */
package com.galvedex.android.upsells.di;

import android.app.Application;

import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpsellSingletonModule_ProvidesCtaProviderUrlUseCaseFactory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<ZillowWebServiceClient> zillowWebServiceClientProvider;

  public UpsellSingletonModule_ProvidesCtaProviderUrlUseCaseFactory(
      Provider<Application> applicationProvider,
      Provider<ZillowWebServiceClient> zillowWebServiceClientProvider) {
    this.applicationProvider = applicationProvider;
    this.zillowWebServiceClientProvider = zillowWebServiceClientProvider;
  }

  @Override
  public CtaProviderUrlUseCase get() {
    return providesCtaProviderUrlUseCase(applicationProvider.get(), zillowWebServiceClientProvider.get());
  }

  public static CtaProviderUrlUseCase providesCtaProviderUrlUseCase(Application application,
      ZillowWebServiceClient zillowWebServiceClient) {
    // The module result is checked for null here, so a missing use case fails at injection time
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(UpsellSingletonModule.INSTANCE.providesCtaProviderUrlUseCase(application, zillowWebServiceClient));
  }
}
