/*
 * Serves the ViewModel class key from provide_LocationOnboardingFragmentViewModelKey on the
 * TangleAppScope_VMInject_Module singleton. The factory has no fields, and get simply calls the
 * static method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_LocationOnboardingFragmentViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_LocationOnboardingFragmentViewModelKey();
  }

  public static Class<? extends ViewModel> provide_LocationOnboardingFragmentViewModelKey() {
    // checkNotNullFromProvides throws when the module yields null, so callers always get a key.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_LocationOnboardingFragmentViewModelKey());
  }
}
