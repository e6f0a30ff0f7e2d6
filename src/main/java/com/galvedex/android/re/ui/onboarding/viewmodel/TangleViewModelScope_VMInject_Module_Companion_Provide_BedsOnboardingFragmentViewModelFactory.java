/*
 * Builds a BedsOnboardingFragmentViewModel by delegating to the Companion of
 * TangleViewModelScope_VMInject_Module. The OnboardingManager provider is passed through
 * unresolved, so the Companion method, not this class, decides when a manager is fetched. The get
 * method and the static provide method share that path, and create only wraps a provider in a new
 * factory.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory implements Factory<BedsOnboardingFragmentViewModel> {
  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BedsOnboardingFragmentViewModel get() {
    // Passes the provider itself, not a resolved manager.
    return provide_BedsOnboardingFragmentViewModel(managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory(managerProvider);
  }

  public static BedsOnboardingFragmentViewModel provide_BedsOnboardingFragmentViewModel(
      Provider<OnboardingManager> managerProvider) {
    // checkNotNullFromProvides throws if the Companion returns null, so callers never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_BedsOnboardingFragmentViewModel(managerProvider));
  }
}
