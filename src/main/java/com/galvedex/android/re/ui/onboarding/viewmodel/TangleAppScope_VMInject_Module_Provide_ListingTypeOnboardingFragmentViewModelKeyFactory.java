/*
 * Hands out the ViewModel class key from the TangleAppScope_VMInject_Module singleton's
 * provide_ListingTypeOnboardingFragmentViewModelKey. There are no fields, so get and the static
 * method return the same lookup.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_ListingTypeOnboardingFragmentViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_ListingTypeOnboardingFragmentViewModelKey();
  }

  public static Class<? extends ViewModel> provide_ListingTypeOnboardingFragmentViewModelKey() {
    // A null key from the module becomes an exception here and is never passed on.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_ListingTypeOnboardingFragmentViewModelKey());
  }
}
