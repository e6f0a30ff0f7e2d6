/*
 * Supplies CtaProviderRepository from UpsellSingletonModule.INSTANCE, using a CtaProviderApi
 * fetched from its provider each time get() runs. The static method lets callers pass the API
 * directly. A null repository from the module throws instead of being returned.
 */
package com.galvedex.android.upsells.di;

import com.galvedex.android.ctaprovider.CtaProviderRepository;
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpsellSingletonModule_ProvidesCtaProviderRepositoryFactory implements Provider {
  private final Provider<CtaProviderApi> ctaProviderApiProvider;

  public UpsellSingletonModule_ProvidesCtaProviderRepositoryFactory(
      Provider<CtaProviderApi> ctaProviderApiProvider) {
    this.ctaProviderApiProvider = ctaProviderApiProvider;
  }

  @Override
  public CtaProviderRepository get() {
    return providesCtaProviderRepository(ctaProviderApiProvider.get());
  }

  public static CtaProviderRepository providesCtaProviderRepository(
      CtaProviderApi ctaProviderApi) {
    return Preconditions.checkNotNullFromProvides(UpsellSingletonModule.INSTANCE.providesCtaProviderRepository(ctaProviderApi));
  }
}
