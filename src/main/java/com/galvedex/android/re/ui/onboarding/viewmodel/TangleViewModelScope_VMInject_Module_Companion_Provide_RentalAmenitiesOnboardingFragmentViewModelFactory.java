/*
 * Creates a RentalAmenitiesOnboardingFragmentViewModel via the Companion of
 * TangleViewModelScope_VMInject_Module, passing along the OnboardingManager provider without
 * resolving it. The provider is stored once at construction, through the constructor or the static
 * create, and every get call goes through the static provide method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_RentalAmenitiesOnboardingFragmentViewModelFactory implements Factory<RentalAmenitiesOnboardingFragmentViewModel> {
  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_RentalAmenitiesOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RentalAmenitiesOnboardingFragmentViewModel get() {
    // Forwards the provider itself, so any fetch of a manager happens inside the Companion method.
    return provide_RentalAmenitiesOnboardingFragmentViewModel(managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_RentalAmenitiesOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_RentalAmenitiesOnboardingFragmentViewModelFactory(managerProvider);
  }

  public static RentalAmenitiesOnboardingFragmentViewModel provide_RentalAmenitiesOnboardingFragmentViewModel(
      Provider<OnboardingManager> managerProvider) {
    // checkNotNullFromProvides turns a null from the Companion into an exception, so callers can
    // rely on a non-null view model.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_RentalAmenitiesOnboardingFragmentViewModel(managerProvider));
  }
}
