/*
 * Produces Tangle_ApplicationStatusActivityInjector instances around the MembersInjector for
 * ApplicationStatusActivity. The Provider is captured once at construction, and every get() asks
 * it for an injector and hands that to newInstance(), which a caller already holding an injector
 * can also use directly.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_ApplicationStatusActivityInjector_Factory implements Factory<Tangle_ApplicationStatusActivityInjector> {
  private final Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider;

  public Tangle_ApplicationStatusActivityInjector_Factory(
      Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplicationStatusActivityInjector get() {
    // No result is kept here; a new wrapper is built on each call.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ApplicationStatusActivityInjector_Factory create(
      Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider) {
    return new Tangle_ApplicationStatusActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ApplicationStatusActivityInjector newInstance(
      MembersInjector<ApplicationStatusActivity> injector) {
    return new Tangle_ApplicationStatusActivityInjector(injector);
  }
}
