/*
 * Supplies the OnboardingManager by calling provideOnboardingManager on the
 * UiRealEstateSingletonModule instance this factory was created with. No other dependencies are
 * needed, so get simply forwards to the static method.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiRealEstateSingletonModule_ProvideOnboardingManagerFactory implements Factory<OnboardingManager> {
  private final UiRealEstateSingletonModule module;

  public UiRealEstateSingletonModule_ProvideOnboardingManagerFactory(
      UiRealEstateSingletonModule module) {
    this.module = module;
  }

  @Override
  public OnboardingManager get() {
    return provideOnboardingManager(module);
  }

  public static UiRealEstateSingletonModule_ProvideOnboardingManagerFactory create(
      UiRealEstateSingletonModule module) {
    return new UiRealEstateSingletonModule_ProvideOnboardingManagerFactory(module);
  }

  public static OnboardingManager provideOnboardingManager(UiRealEstateSingletonModule instance) {
    // A null from the module is turned into a NullPointerException, so consumers never receive a
    // null OnboardingManager.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingManager());
  }
}
