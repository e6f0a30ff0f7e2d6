/*
 * Builds an OnboardingActivity injector wrapper around a MembersInjector taken from a stored
 * provider. The get method resolves that provider on every call and passes the result to
 * newInstance, so each call yields a new wrapper. The static create and newInstance methods build
 * the factory or the wrapper directly.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_OnboardingActivityInjector_Factory implements Factory<Tangle_OnboardingActivityInjector> {
  private final Provider<MembersInjector<OnboardingActivity>> injectorProvider;

  public Tangle_OnboardingActivityInjector_Factory(
      Provider<MembersInjector<OnboardingActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_OnboardingActivityInjector get() {
    // The provider is resolved only here, never in the constructor, so building the factory does
    // not build the injector.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_OnboardingActivityInjector_Factory create(
      Provider<MembersInjector<OnboardingActivity>> injectorProvider) {
    return new Tangle_OnboardingActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_OnboardingActivityInjector newInstance(
      MembersInjector<OnboardingActivity> injector) {
    return new Tangle_OnboardingActivityInjector(injector);
  }
}
