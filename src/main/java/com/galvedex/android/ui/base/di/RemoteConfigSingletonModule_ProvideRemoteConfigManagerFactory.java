/*
 * Supplies RemoteConfigManager by calling provideRemoteConfigManager on the module instance passed
 * at construction. get() and the static method share one path, so callers without a factory object
 * can pass the module directly. A null result throws.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.util.RemoteConfigManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigSingletonModule_ProvideRemoteConfigManagerFactory implements Provider {
  private final RemoteConfigSingletonModule module;

  public RemoteConfigSingletonModule_ProvideRemoteConfigManagerFactory(
      RemoteConfigSingletonModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(
      RemoteConfigSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager());
  }
}
