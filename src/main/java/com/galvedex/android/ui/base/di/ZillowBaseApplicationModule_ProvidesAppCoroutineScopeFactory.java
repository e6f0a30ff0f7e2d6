/*
 * Supplies the application CoroutineScope from ZillowBaseApplicationModule.INSTANCE. get()
 * delegates to the static method, which calls the module each time and throws on a null scope.
 */
package com.galvedex.android.ui.base.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZillowBaseApplicationModule_ProvidesAppCoroutineScopeFactory implements Provider {
  @Override
  public CoroutineScope get() {
    return providesAppCoroutineScope();
  }

  public static CoroutineScope providesAppCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.providesAppCoroutineScope());
  }
}
