/*
 * A Dagger factory that builds SatelliteViewFiltersUtil from the Application that its provider
 * returns, with create and newInstance as static entry points.
 */
package com.galvedex.android.re.ui.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SatelliteViewFiltersUtil_Factory implements Factory<SatelliteViewFiltersUtil> {
  private final Provider<Application> applicationProvider;

  public SatelliteViewFiltersUtil_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SatelliteViewFiltersUtil get() {
    // The provider is resolved on every call, so each get() constructs a new instance.
    return newInstance(applicationProvider.get());
  }

  public static SatelliteViewFiltersUtil_Factory create(
      Provider<Application> applicationProvider) {
    return new SatelliteViewFiltersUtil_Factory(applicationProvider);
  }

  public static SatelliteViewFiltersUtil newInstance(Application application) {
    return new SatelliteViewFiltersUtil(application);
  }
}
