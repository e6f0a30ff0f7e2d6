package com.callano.android.illuminate.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies a coroutine scope built from the injected IO dispatcher.
 */
public final class ZgIlluminateCoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Provider<CoroutineScope> {
  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher ioDispatcher) {

    // The module is a Kotlin object, so its singleton INSTANCE is used. A null scope is rejected.
    return Preconditions.checkNotNullFromProvides(ZgIlluminateCoroutinesScopesModule.INSTANCE.providesCoroutineScope(ioDispatcher));
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(null);
  }
}
