/*
 * Produces the PriceOnboardingFragment injector wrapper from a MembersInjector supplied through a
 * provider held since construction. Each get call asks the provider again and builds a new wrapper
 * via newInstance. The static create builds the factory, and newInstance builds a wrapper from an
 * injector the caller already has.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_PriceOnboardingFragmentInjector_Factory implements Factory<Tangle_PriceOnboardingFragmentInjector> {
  /**
   * Read only inside get, so constructing the factory never resolves it.
   */
  private final Provider<MembersInjector<PriceOnboardingFragment>> injectorProvider;

  public Tangle_PriceOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<PriceOnboardingFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PriceOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PriceOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<PriceOnboardingFragment>> injectorProvider) {
    return new Tangle_PriceOnboardingFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_PriceOnboardingFragmentInjector newInstance(
      MembersInjector<PriceOnboardingFragment> injector) {
    return new Tangle_PriceOnboardingFragmentInjector(injector);
  }
}
