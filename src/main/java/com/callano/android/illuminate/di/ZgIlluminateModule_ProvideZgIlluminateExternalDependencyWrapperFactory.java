/*
 * Supplies the external dependency provider straight from the module singleton, with no inputs.
 * get and the static method share one path, and a null from the module raises an exception instead
 * of being injected.
 */
package com.callano.android.illuminate.di;

import com.callano.android.illuminate.ZgIlluminateExternalDependencyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZgIlluminateModule_ProvideZgIlluminateExternalDependencyWrapperFactory implements Provider<ZgIlluminateExternalDependencyProvider> {
  public static ZgIlluminateExternalDependencyProvider provideZgIlluminateExternalDependencyWrapper() {

    return Preconditions.checkNotNullFromProvides(ZgIlluminateModule.INSTANCE.provideZgIlluminateExternalDependencyWrapper());
  }

  @Override
  public ZgIlluminateExternalDependencyProvider get() {
    return provideZgIlluminateExternalDependencyWrapper();
  }
}
