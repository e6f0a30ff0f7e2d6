/*
 * Produces Tangle_ViewAllApplicationActivityInjector objects for Dagger around the MembersInjector
 * for ViewAllApplicationActivity. get() asks the stored Provider for that injector and passes it
 * to newInstance(), which constructs the wrapper.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_ViewAllApplicationActivityInjector_Factory implements Factory<Tangle_ViewAllApplicationActivityInjector> {
  private final Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider;

  public Tangle_ViewAllApplicationActivityInjector_Factory(
      Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ViewAllApplicationActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ViewAllApplicationActivityInjector_Factory create(
      Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider) {
    // create() only stores the Provider; nothing is fetched until get() runs.
    return new Tangle_ViewAllApplicationActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ViewAllApplicationActivityInjector newInstance(
      MembersInjector<ViewAllApplicationActivity> injector) {
    return new Tangle_ViewAllApplicationActivityInjector(injector);
  }
}
