/*
 * Supplies the ViewModel class key given by provide_OnboardingActivityViewModelKey on the
 * TangleAppScope_VMInject_Module singleton. The factory has no state, and get delegates straight
 * to the static method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_OnboardingActivityViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_OnboardingActivityViewModelKey();
  }

  public static Class<? extends ViewModel> provide_OnboardingActivityViewModelKey() {
    // Throws instead of returning when the module's result is null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_OnboardingActivityViewModelKey());
  }
}
