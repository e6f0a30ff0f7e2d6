/*
 * Looks up the ViewModel class key through provide_NameOnboardingFragmentViewModelKey on the
 * TangleAppScope_VMInject_Module singleton. The factory is stateless, and get delegates to the
 * static method.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_NameOnboardingFragmentViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_NameOnboardingFragmentViewModelKey();
  }

  public static Class<? extends ViewModel> provide_NameOnboardingFragmentViewModelKey() {
    // A null from the module makes this call throw rather than return.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_NameOnboardingFragmentViewModelKey());
  }
}
