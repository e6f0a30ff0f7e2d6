/*
 * Returns the ViewModel class key produced by
 * provide_RentalAmenitiesOnboardingFragmentViewModelKey on the TangleAppScope_VMInject_Module
 * singleton. No state is held, and get forwards to the static method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_RentalAmenitiesOnboardingFragmentViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_RentalAmenitiesOnboardingFragmentViewModelKey();
  }

  public static Class<? extends ViewModel> provide_RentalAmenitiesOnboardingFragmentViewModelKey() {
    // A null key from the module is turned into an exception rather than returned to the caller.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_RentalAmenitiesOnboardingFragmentViewModelKey());
  }
}
