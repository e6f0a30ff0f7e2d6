package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Tangle_LoginOnboardingActivityInjector around a MembersInjector for
 * LoginOnboardingActivity. create keeps the provider only. Each get call fetches the members
 * injector from it and wraps it through newInstance, so repeated calls give separate wrapper
 * objects.
 */
public final class Tangle_LoginOnboardingActivityInjector_Factory implements Factory<Tangle_LoginOnboardingActivityInjector> {
  private final Provider<MembersInjector<LoginOnboardingActivity>> injectorProvider;

  public Tangle_LoginOnboardingActivityInjector_Factory(
      Provider<MembersInjector<LoginOnboardingActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  /**
   * Resolving the provider here, not at construction, defers the lookup until a wrapper is
   * requested.
   */
  @Override
  public Tangle_LoginOnboardingActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_LoginOnboardingActivityInjector_Factory create(
      Provider<MembersInjector<LoginOnboardingActivity>> injectorProvider) {
    return new Tangle_LoginOnboardingActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_LoginOnboardingActivityInjector newInstance(
      MembersInjector<LoginOnboardingActivity> injector) {
    return new Tangle_LoginOnboardingActivityInjector(injector);
  }
}
