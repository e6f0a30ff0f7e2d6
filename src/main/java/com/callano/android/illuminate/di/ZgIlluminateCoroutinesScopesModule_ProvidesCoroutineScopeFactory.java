/*
 * Dagger provider that builds a CoroutineScope from the I/O dispatcher by delegating to the
 * module's providesCoroutineScope. Each get pulls a dispatcher from the injected provider and
 * passes it to the static method.
 */
package com.callano.android.illuminate.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ZgIlluminateCoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Provider<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ZgIlluminateCoroutinesScopesModule_ProvidesCoroutineScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher ioDispatcher) {

    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null scope.
    return Preconditions.checkNotNullFromProvides(ZgIlluminateCoroutinesScopesModule.INSTANCE.providesCoroutineScope(ioDispatcher));
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(ioDispatcherProvider.get());
  }

  public static ZgIlluminateCoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ZgIlluminateCoroutinesScopesModule_ProvidesCoroutineScopeFactory(ioDispatcherProvider);
  }
}
