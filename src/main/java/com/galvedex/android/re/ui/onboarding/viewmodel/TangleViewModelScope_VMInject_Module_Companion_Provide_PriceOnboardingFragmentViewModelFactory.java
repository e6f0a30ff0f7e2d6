/*
 * Builds a PriceOnboardingFragmentViewModel by handing the stored OnboardingManager provider,
 * still unresolved, to the Companion of TangleViewModelScope_VMInject_Module. The provider is
 * fixed when the factory is made through the constructor or create, and each get call delegates
 * through the static provide method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory implements Factory<PriceOnboardingFragmentViewModel> {
  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PriceOnboardingFragmentViewModel get() {
    // Each call goes back to the Companion; this factory keeps no instance.
    return provide_PriceOnboardingFragmentViewModel(managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory(managerProvider);
  }

  public static PriceOnboardingFragmentViewModel provide_PriceOnboardingFragmentViewModel(
      Provider<OnboardingManager> managerProvider) {
    // A null view model from the Companion triggers an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PriceOnboardingFragmentViewModel(managerProvider));
  }
}
