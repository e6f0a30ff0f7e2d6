/*
 * Creates the RentalAmenitiesOnboardingFragment injector wrapper around a MembersInjector obtained
 * from the provider stored at construction. The get method resolves the provider at call time and
 * hands the injector to newInstance, which allocates a new wrapper, so repeated calls never share
 * an instance. The static create and newInstance let callers build the factory or the wrapper
 * without going through get.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_RentalAmenitiesOnboardingFragmentInjector_Factory implements Factory<Tangle_RentalAmenitiesOnboardingFragmentInjector> {
  private final Provider<MembersInjector<RentalAmenitiesOnboardingFragment>> injectorProvider;

  public Tangle_RentalAmenitiesOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<RentalAmenitiesOnboardingFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_RentalAmenitiesOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_RentalAmenitiesOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<RentalAmenitiesOnboardingFragment>> injectorProvider) {
    return new Tangle_RentalAmenitiesOnboardingFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Callers that already hold an injector can use this directly and skip the provider.
   */
  public static Tangle_RentalAmenitiesOnboardingFragmentInjector newInstance(
      MembersInjector<RentalAmenitiesOnboardingFragment> injector) {
    return new Tangle_RentalAmenitiesOnboardingFragmentInjector(injector);
  }
}
