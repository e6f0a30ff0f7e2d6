/*
 * Supplies an AbadProvider to the injector. Each get call pulls an Econsent and a ZuidProvider
 * from their providers and passes them to provideAbadProvider on the module instance held here.
 * The static provideAbadProvider lets a caller that already has the arguments skip the Provider
 * indirection.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.feature.econsent.Econsent;
import com.galvedex.android.illuminate.abad.AbadProvider;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvideAbadProviderFactory implements Factory<AbadProvider> {
  private final IlluminateSingletonModule module;

  private final Provider<Econsent> econsentProvider;

  private final Provider<ZuidProvider> zuidProvider;

  public IlluminateSingletonModule_ProvideAbadProviderFactory(IlluminateSingletonModule module,
      Provider<Econsent> econsentProvider, Provider<ZuidProvider> zuidProvider) {
    this.module = module;
    this.econsentProvider = econsentProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public AbadProvider get() {
    // Dependencies are resolved on every call, not at construction, so reuse of them depends only
    // on how their providers are scoped.
    return provideAbadProvider(module, econsentProvider.get(), zuidProvider.get());
  }

  public static IlluminateSingletonModule_ProvideAbadProviderFactory create(
      IlluminateSingletonModule module, Provider<Econsent> econsentProvider,
      Provider<ZuidProvider> zuidProvider) {
    return new IlluminateSingletonModule_ProvideAbadProviderFactory(module, econsentProvider, zuidProvider);
  }

  public static AbadProvider provideAbadProvider(IlluminateSingletonModule instance,
      Econsent econsent, ZuidProvider zuidProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never see a null AbadProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideAbadProvider(econsent, zuidProvider));
  }
}
