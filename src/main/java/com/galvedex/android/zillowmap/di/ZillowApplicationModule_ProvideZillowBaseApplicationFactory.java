/*
 * Provides the ZillowBaseApplication for dependency injection: get() takes the Application from
 * the wrapped provider and passes it to
 * ZillowApplicationModule.INSTANCE.provideZillowBaseApplication. The static method wraps that call
 * in Dagger's checkNotNullFromProvides, which throws if the module returns null.
 */
package com.galvedex.android.zillowmap.di;

import android.app.Application;

import com.galvedex.android.ui.base.ZillowBaseApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZillowApplicationModule_ProvideZillowBaseApplicationFactory implements Provider {
  private final Provider<Application> applicationProvider;

  public ZillowApplicationModule_ProvideZillowBaseApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZillowBaseApplication get() {
    // Each call asks the wrapped provider for the Application again; nothing is cached here.
    return provideZillowBaseApplication(applicationProvider.get());
  }

  public static ZillowBaseApplication provideZillowBaseApplication(
      Application application) {
    return Preconditions.checkNotNullFromProvides(
        ZillowApplicationModule.INSTANCE.provideZillowBaseApplication(application));
  }
}
