/*
 * Returns the Class value given by the OnboardingActivity scope module's INSTANCE. get calls the
 * static method, and checkNotNullFromProvides throws on a null from the module.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_OnboardingActivityInjector_Scope_Module_ProvideOnboardingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideOnboardingActivityScope();
  }

  public static Class<?> provideOnboardingActivityScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_OnboardingActivityInjector_Scope_Module.INSTANCE.provideOnboardingActivityScope());
  }
}
