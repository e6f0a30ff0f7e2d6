/*
 * Builds an ABTestManager by passing an Application to UtilSingletonModule.INSTANCE. On each get()
 * call the Application comes from a provider given at construction. Each factory keeps its own
 * provider, so create() makes a new factory every time.
 */
package com.galvedex.android.util.di;

import android.app.Application;

import com.galvedex.android.util.ABTestManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilSingletonModule_ProvidesAbTestManagerFactory implements Provider<ABTestManager> {
  @Override
  public ABTestManager get() {
    // The Application is read from the provider on every call and is not cached here.
    return providesAbTestManager(appProvider.get());
  }

  public static UtilSingletonModule_ProvidesAbTestManagerFactory create(
      Provider<Application> appProvider) {
    return new UtilSingletonModule_ProvidesAbTestManagerFactory(appProvider);
  }

  /**
   * Throws NullPointerException instead of returning a null manager.
   */
  public static ABTestManager providesAbTestManager(Application app) {
    return Preconditions.checkNotNullFromProvides(UtilSingletonModule.INSTANCE.providesAbTestManager(app));
  }

  private final Provider<Application> appProvider;

  private UtilSingletonModule_ProvidesAbTestManagerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }
}
