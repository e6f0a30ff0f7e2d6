/*
 * Dagger factory that builds a ResourceManager from the Application and SharedPreferences
 * providers. get creates a new instance on every call, and each instance reads the store, copies
 * assets and cleans up files at construction; newInstance builds one directly.
 */
package com.galvedex.android.util;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceManager_Factory implements Factory<ResourceManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The providers are only stored here; neither is resolved until get is called.
   */
  public ResourceManager_Factory(Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResourceManager get() {
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static ResourceManager_Factory create(Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResourceManager_Factory(applicationProvider, sharedPreferencesProvider);
  }

  public static ResourceManager newInstance(Application application, SharedPreferences sharedPreferences) {
    return new ResourceManager(application, sharedPreferences);
  }
}
