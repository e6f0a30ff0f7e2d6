/*
 * Yields the ViewModel class key from provide_PriceOnboardingFragmentViewModelKey on the
 * TangleAppScope_VMInject_Module singleton. The factory has no fields, so get just calls the
 * static method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_PriceOnboardingFragmentViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_PriceOnboardingFragmentViewModelKey();
  }

  public static Class<? extends ViewModel> provide_PriceOnboardingFragmentViewModelKey() {
    // If the module hands back null, checkNotNullFromProvides raises an exception here.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_PriceOnboardingFragmentViewModelKey());
  }
}
