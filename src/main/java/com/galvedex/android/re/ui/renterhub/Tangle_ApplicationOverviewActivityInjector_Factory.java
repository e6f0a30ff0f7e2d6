/*
 * Builds Tangle_ApplicationOverviewActivityInjector objects for Dagger, each wrapping a
 * MembersInjector for ApplicationOverviewActivity taken from a stored Provider. create() makes the
 * factory, and get() pulls an injector from the provider and passes it to newInstance(), which
 * only calls the constructor.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_ApplicationOverviewActivityInjector_Factory implements Factory<Tangle_ApplicationOverviewActivityInjector> {
  private final Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider;

  public Tangle_ApplicationOverviewActivityInjector_Factory(
      Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplicationOverviewActivityInjector get() {
    // Each get() calls the provider once and builds a new wrapper; the factory itself caches
    // nothing.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ApplicationOverviewActivityInjector_Factory create(
      Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider) {
    return new Tangle_ApplicationOverviewActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ApplicationOverviewActivityInjector newInstance(
      MembersInjector<ApplicationOverviewActivity> injector) {
    return new Tangle_ApplicationOverviewActivityInjector(injector);
  }
}
