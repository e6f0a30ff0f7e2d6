/*
 * Dagger provider for the ZgGraphGql service, derived from the ZgIlluminate instance. get resolves
 * ZgIlluminate through its Provider, then the static method asks the module singleton for the
 * service and throws if it comes back null. create wraps a ZgIlluminate Provider in a new factory,
 * since the constructor is private.
 */
package com.callano.android.illuminate.di;

import com.callano.android.illuminate.ZgIlluminate;
import com.callano.android.illuminate.model.repo.ZgIlluminateZgGraphGqlService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZgIlluminateModule_ProvideZgGraphGqlServiceFactory implements Provider<ZgIlluminateZgGraphGqlService> {
  private final Provider<ZgIlluminate> zgIlluminateProvider;

  private ZgIlluminateModule_ProvideZgGraphGqlServiceFactory(
      Provider<ZgIlluminate> zgIlluminateProvider) {
    this.zgIlluminateProvider = zgIlluminateProvider;
  }

  public static ZgIlluminateZgGraphGqlService provideZgGraphGqlService(ZgIlluminate zgIlluminate) {

    return Preconditions.checkNotNullFromProvides(ZgIlluminateModule.INSTANCE.provideZgGraphGqlService(zgIlluminate));
  }

  @Override
  public ZgIlluminateZgGraphGqlService get() {
    return provideZgGraphGqlService(zgIlluminateProvider.get());
  }

  public static ZgIlluminateModule_ProvideZgGraphGqlServiceFactory create(
      Provider<ZgIlluminate> zgIlluminateProvider) {
    return new ZgIlluminateModule_ProvideZgGraphGqlServiceFactory(zgIlluminateProvider);
  }
}
