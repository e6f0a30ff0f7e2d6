/*
 * Creates a LocationOnboardingFragmentViewModel through the Companion of
 * TangleViewModelScope_VMInject_Module and forwards two providers, one for OnboardingManager and
 * one for Logger. Neither provider is resolved in this class; both are handed on in the same order
 * the constructor received them. The factory is built once, through the constructor or create, and
 * then delegates on every get call.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory implements Factory<LocationOnboardingFragmentViewModel> {
  private final Provider<OnboardingManager> managerProvider;

  /**
   * Stored beside the manager provider and always passed second; since the two generic types
   * differ, swapping the arguments would not compile.
   */
  private final Provider<Logger> loggerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider, Provider<Logger> loggerProvider) {
    this.managerProvider = managerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationOnboardingFragmentViewModel get() {
    // Both providers go to the static method unresolved, so no manager or logger is created at
    // this point.
    return provide_LocationOnboardingFragmentViewModel(managerProvider, loggerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider, Provider<Logger> loggerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory(managerProvider, loggerProvider);
  }

  public static LocationOnboardingFragmentViewModel provide_LocationOnboardingFragmentViewModel(
      Provider<OnboardingManager> managerProvider, Provider<Logger> loggerProvider) {
    // A null from the Companion is rejected here with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_LocationOnboardingFragmentViewModel(managerProvider, loggerProvider));
  }
}
