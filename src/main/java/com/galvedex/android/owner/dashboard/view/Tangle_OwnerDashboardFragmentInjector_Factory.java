/*
 * Factory for Tangle_OwnerDashboardFragmentInjector, which wraps a MembersInjector for
 * OwnerDashboardFragment. get obtains the members injector from its provider and passes it to
 * newInstance, so the object returned carries whatever injector the provider yields.
 */
package com.galvedex.android.owner.dashboard.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_OwnerDashboardFragmentInjector_Factory implements Factory<Tangle_OwnerDashboardFragmentInjector> {
  private final Provider<MembersInjector<OwnerDashboardFragment>> injectorProvider;

  public Tangle_OwnerDashboardFragmentInjector_Factory(
      Provider<MembersInjector<OwnerDashboardFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_OwnerDashboardFragmentInjector get() {
    // A new injector wrapper is built on each call around the provider's current MembersInjector.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_OwnerDashboardFragmentInjector_Factory create(
      Provider<MembersInjector<OwnerDashboardFragment>> injectorProvider) {
    return new Tangle_OwnerDashboardFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_OwnerDashboardFragmentInjector newInstance(
      MembersInjector<OwnerDashboardFragment> injector) {
    return new Tangle_OwnerDashboardFragmentInjector(injector);
  }
}
