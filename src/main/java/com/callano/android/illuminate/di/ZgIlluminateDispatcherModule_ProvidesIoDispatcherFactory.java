/*
 * Supplies the I/O CoroutineDispatcher with no inputs: get and the static method both call the
 * module singleton and reject a null result.
 */
package com.callano.android.illuminate.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ZgIlluminateDispatcherModule_ProvidesIoDispatcherFactory implements Provider<CoroutineDispatcher> {
  public static CoroutineDispatcher providesIoDispatcher() {

    return Preconditions.checkNotNullFromProvides(ZgIlluminateDispatcherModule.INSTANCE.providesIoDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }
}
