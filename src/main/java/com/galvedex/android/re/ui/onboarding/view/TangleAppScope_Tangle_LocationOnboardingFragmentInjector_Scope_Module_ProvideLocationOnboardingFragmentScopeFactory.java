/*
 * Hands out the Class value from the Location fragment scope module's INSTANCE. get forwards to
 * the static provider method, which throws through checkNotNullFromProvides when the module
 * returns null.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_LocationOnboardingFragmentInjector_Scope_Module_ProvideLocationOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideLocationOnboardingFragmentScope();
  }

  public static Class<?> provideLocationOnboardingFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_LocationOnboardingFragmentInjector_Scope_Module.INSTANCE.provideLocationOnboardingFragmentScope());
  }
}
