/*
 * Provides the Class value from the LoginOnboardingActivity scope module's INSTANCE. get only
 * calls the static method, and checkNotNullFromProvides rejects a null result from the module by
 * throwing.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_LoginOnboardingActivityInjector_Scope_Module_ProvideLoginOnboardingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideLoginOnboardingActivityScope();
  }

  public static Class<?> provideLoginOnboardingActivityScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_LoginOnboardingActivityInjector_Scope_Module.INSTANCE.provideLoginOnboardingActivityScope());
  }
}
