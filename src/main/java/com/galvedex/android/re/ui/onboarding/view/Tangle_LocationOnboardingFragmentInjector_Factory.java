package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a Tangle_LocationOnboardingFragmentInjector holding a MembersInjector for
 * LocationOnboardingFragment. The factory stores only the provider, and each get call resolves it
 * and hands the result to newInstance, which returns a new wrapper each time.
 */
public final class Tangle_LocationOnboardingFragmentInjector_Factory implements Factory<Tangle_LocationOnboardingFragmentInjector> {
  private final Provider<MembersInjector<LocationOnboardingFragment>> injectorProvider;

  public Tangle_LocationOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<LocationOnboardingFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_LocationOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_LocationOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<LocationOnboardingFragment>> injectorProvider) {
    return new Tangle_LocationOnboardingFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Usable directly with an existing members injector; the value is passed to the wrapper
   * unchanged.
   */
  public static Tangle_LocationOnboardingFragmentInjector newInstance(
      MembersInjector<LocationOnboardingFragment> injector) {
    return new Tangle_LocationOnboardingFragmentInjector(injector);
  }
}
