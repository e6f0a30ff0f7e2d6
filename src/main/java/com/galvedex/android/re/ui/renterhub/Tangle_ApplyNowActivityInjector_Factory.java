/*
 * Produces Tangle_ApplyNowActivityInjector objects, each wrapping the MembersInjector for
 * ApplyNowActivity. The stored Provider is read in get(), not in the constructor, and create() is
 * a plain constructor call.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_ApplyNowActivityInjector_Factory implements Factory<Tangle_ApplyNowActivityInjector> {
  private final Provider<MembersInjector<ApplyNowActivity>> injectorProvider;

  public Tangle_ApplyNowActivityInjector_Factory(
      Provider<MembersInjector<ApplyNowActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplyNowActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ApplyNowActivityInjector_Factory create(
      Provider<MembersInjector<ApplyNowActivity>> injectorProvider) {
    return new Tangle_ApplyNowActivityInjector_Factory(injectorProvider);
  }

  /**
   * Static, so a caller with an injector already in hand can skip the Provider.
   */
  public static Tangle_ApplyNowActivityInjector newInstance(
      MembersInjector<ApplyNowActivity> injector) {
    return new Tangle_ApplyNowActivityInjector(injector);
  }
}
