/*
 * Produces a NameOnboardingFragmentViewModel by forwarding the stored OnboardingManager provider,
 * unresolved, to the Companion of TangleViewModelScope_VMInject_Module. The provider is set once
 * at construction, and get reuses it on each call through the static provide method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory implements Factory<NameOnboardingFragmentViewModel> {
  /**
   * Plays the same role as managerProvider does in the other view model factories, despite its
   * longer name.
   */
  private final Provider<OnboardingManager> onboardingManagerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> onboardingManagerProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public NameOnboardingFragmentViewModel get() {
    // No instance is kept between calls; each get delegates again.
    return provide_NameOnboardingFragmentViewModel(onboardingManagerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory(onboardingManagerProvider);
  }

  public static NameOnboardingFragmentViewModel provide_NameOnboardingFragmentViewModel(
      Provider<OnboardingManager> onboardingManagerProvider) {
    // checkNotNullFromProvides throws on a null view model from the Companion.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_NameOnboardingFragmentViewModel(onboardingManagerProvider));
  }
}
