/*
 * Creates a ListingTypeOnboardingFragmentViewModel through the Companion of
 * TangleViewModelScope_VMInject_Module, forwarding the OnboardingManager provider without calling
 * it. The provider is fixed at construction, either directly or via the static create, and each
 * get call delegates again to the static provide method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory implements Factory<ListingTypeOnboardingFragmentViewModel> {
  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ListingTypeOnboardingFragmentViewModel get() {
    // Nothing is cached here, so every call asks the Companion for a view model again.
    return provide_ListingTypeOnboardingFragmentViewModel(managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory(managerProvider);
  }

  public static ListingTypeOnboardingFragmentViewModel provide_ListingTypeOnboardingFragmentViewModel(
      Provider<OnboardingManager> managerProvider) {
    // A null result from the Companion makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_ListingTypeOnboardingFragmentViewModel(managerProvider));
  }
}
