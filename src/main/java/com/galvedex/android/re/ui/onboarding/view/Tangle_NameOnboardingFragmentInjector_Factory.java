package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a Tangle_NameOnboardingFragmentInjector that wraps a MembersInjector for
 * NameOnboardingFragment. The constructor and create only hold the provider. Each get resolves it
 * and passes the members injector to newInstance, which builds a new wrapper on every call.
 */
public final class Tangle_NameOnboardingFragmentInjector_Factory implements Factory<Tangle_NameOnboardingFragmentInjector> {
  private final Provider<MembersInjector<NameOnboardingFragment>> injectorProvider;

  public Tangle_NameOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<NameOnboardingFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_NameOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_NameOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<NameOnboardingFragment>> injectorProvider) {
    return new Tangle_NameOnboardingFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Lets callers wrap a members injector they already have, without going through the provider.
   */
  public static Tangle_NameOnboardingFragmentInjector newInstance(
      MembersInjector<NameOnboardingFragment> injector) {
    return new Tangle_NameOnboardingFragmentInjector(injector);
  }
}
