/*
 * Returns the ViewModel class key that provide_BedsOnboardingFragmentViewModelKey yields on the
 * TangleAppScope_VMInject_Module singleton. The factory holds no state, so get only forwards to
 * the static method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_BedsOnboardingFragmentViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_BedsOnboardingFragmentViewModelKey();
  }

  public static Class<? extends ViewModel> provide_BedsOnboardingFragmentViewModelKey() {
    // If the module returns null, checkNotNullFromProvides throws instead of returning.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_BedsOnboardingFragmentViewModelKey());
  }
}
