/*
 * Produces Tangle_ContactedRentalsContainerFragmentInjector objects for Dagger, each wrapping the
 * MembersInjector for a ContactedRentalsContainerFragment. Construction only stores the Provider;
 * the injector is fetched when get() runs, so each call gives a new wrapper around whatever the
 * Provider returns.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_ContactedRentalsContainerFragmentInjector_Factory implements Factory<Tangle_ContactedRentalsContainerFragmentInjector> {
  private final Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider;

  public Tangle_ContactedRentalsContainerFragmentInjector_Factory(
      Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider) {
    // Stored without being called, so building the factory does no injection work.
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ContactedRentalsContainerFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ContactedRentalsContainerFragmentInjector_Factory create(
      Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider) {
    return new Tangle_ContactedRentalsContainerFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ContactedRentalsContainerFragmentInjector newInstance(
      MembersInjector<ContactedRentalsContainerFragment> injector) {
    return new Tangle_ContactedRentalsContainerFragmentInjector(injector);
  }
}
