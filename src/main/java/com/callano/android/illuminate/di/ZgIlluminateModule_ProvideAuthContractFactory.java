/*
 * Dagger provider for the auth contract, resolved from the external dependency provider. On every
 * call, get asks the injected provider for that dependency and passes it to the static method.
 * That method calls the module singleton and throws if it returns null.
 */
package com.callano.android.illuminate.di;

import com.callano.android.illuminate.ZgIlluminateExternalDependencyProvider;
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZgIlluminateModule_ProvideAuthContractFactory implements Provider<ZgIlluminateAuthContract> {
  private final Provider<ZgIlluminateExternalDependencyProvider> externalDependencyProviderProvider;

  private ZgIlluminateModule_ProvideAuthContractFactory(
      Provider<ZgIlluminateExternalDependencyProvider> externalDependencyProviderProvider) {
    this.externalDependencyProviderProvider = externalDependencyProviderProvider;
  }

  /**
   * Callable without a factory instance when the dependency is already at hand; get takes this
   * same path.
   */
  public static ZgIlluminateAuthContract provideAuthContract(
      ZgIlluminateExternalDependencyProvider externalDependencyProvider) {

    return Preconditions.checkNotNullFromProvides(ZgIlluminateModule.INSTANCE.provideAuthContract(externalDependencyProvider));
  }

  @Override
  public ZgIlluminateAuthContract get() {
    return provideAuthContract(externalDependencyProviderProvider.get());
  }

  public static ZgIlluminateModule_ProvideAuthContractFactory create(
      Provider<ZgIlluminateExternalDependencyProvider> externalDependencyProviderProvider) {
    return new ZgIlluminateModule_ProvideAuthContractFactory(externalDependencyProviderProvider);
  }
}
