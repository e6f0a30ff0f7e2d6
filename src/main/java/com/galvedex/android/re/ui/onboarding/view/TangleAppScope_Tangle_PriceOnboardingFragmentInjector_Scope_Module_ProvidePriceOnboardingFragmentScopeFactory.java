/*
 * Gives the Class value from the Price fragment scope module's single INSTANCE. get forwards to
 * the static provider method, and checkNotNullFromProvides throws if that module returns null.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PriceOnboardingFragmentInjector_Scope_Module_ProvidePriceOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePriceOnboardingFragmentScope();
  }

  public static Class<?> providePriceOnboardingFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PriceOnboardingFragmentInjector_Scope_Module.INSTANCE.providePriceOnboardingFragmentScope());
  }
}
