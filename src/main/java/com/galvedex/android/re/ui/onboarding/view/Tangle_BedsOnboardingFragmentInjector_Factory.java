/*
 * Builds a Tangle_BedsOnboardingFragmentInjector around a MembersInjector for
 * BedsOnboardingFragment. create only stores the provider; each get call asks it for the members
 * injector and passes it to newInstance, so every get returns a new wrapper object.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_BedsOnboardingFragmentInjector_Factory implements Factory<Tangle_BedsOnboardingFragmentInjector> {
  private final Provider<MembersInjector<BedsOnboardingFragment>> injectorProvider;

  public Tangle_BedsOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<BedsOnboardingFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  /**
   * The provider lookup waits until this call rather than running in the constructor.
   */
  @Override
  public Tangle_BedsOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_BedsOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<BedsOnboardingFragment>> injectorProvider) {
    return new Tangle_BedsOnboardingFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_BedsOnboardingFragmentInjector newInstance(
      MembersInjector<BedsOnboardingFragment> injector) {
    return new Tangle_BedsOnboardingFragmentInjector(injector);
  }
}
