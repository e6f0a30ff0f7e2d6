/*
 * Supplies BdpVirtualTourStateBuilder instances to Dagger by keeping a Provider of the Android
 * Application, resolving it in get() and passing it through newInstance to the builder's
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpVirtualTourStateBuilder_Factory implements Factory<BdpVirtualTourStateBuilder> {
  private final Provider<Application> applicationProvider;

  public BdpVirtualTourStateBuilder_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks the provider on every call, so each call builds a new builder.
   */
  @Override
  public BdpVirtualTourStateBuilder get() {
    return newInstance(applicationProvider.get());
  }

  public static BdpVirtualTourStateBuilder_Factory create(Provider<Application> applicationProvider) {
    return new BdpVirtualTourStateBuilder_Factory(applicationProvider);
  }

  public static BdpVirtualTourStateBuilder newInstance(Application application) {
    return new BdpVirtualTourStateBuilder(application);
  }
}
