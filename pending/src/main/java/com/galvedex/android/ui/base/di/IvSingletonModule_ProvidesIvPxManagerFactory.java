/*
 * Supplies IvLibPxManager to the dependency graph by calling the IvSingletonModule instance stored
 * at construction. Each get() runs the module method again, and a null result makes Dagger's check
 * throw instead of being injected.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.libs.iv.IvLibPxManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IvSingletonModule_ProvidesIvPxManagerFactory implements Provider {
  private final IvSingletonModule module;

  public IvSingletonModule_ProvidesIvPxManagerFactory(IvSingletonModule module) {
    this.module = module;
  }

  @Override
  public IvLibPxManager get() {
    return providesIvPxManager(module);
  }

  public static IvLibPxManager providesIvPxManager(IvSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIvPxManager());
  }
}
