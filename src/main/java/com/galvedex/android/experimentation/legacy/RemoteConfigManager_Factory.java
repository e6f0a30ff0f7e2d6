/*
 * Dagger factory for RemoteConfigManager. get() asks the Application provider on each call and
 * builds a new manager, and the factory caches nothing.
 */
package com.galvedex.android.experimentation.legacy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  private final Provider<Application> applicationProvider;

  public RemoteConfigManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return newInstance(applicationProvider.get());
  }

  public static RemoteConfigManager_Factory create(
      Provider<Application> applicationProvider) {
    return new RemoteConfigManager_Factory(applicationProvider);
  }

  public static RemoteConfigManager newInstance(Application application) {
    return new RemoteConfigManager(application);
  }
}
