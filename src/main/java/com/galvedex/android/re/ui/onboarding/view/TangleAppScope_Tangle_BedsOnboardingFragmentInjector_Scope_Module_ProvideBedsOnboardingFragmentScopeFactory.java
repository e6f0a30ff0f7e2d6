/*
 * Supplies a Class value from the Beds fragment scope module's shared INSTANCE. get delegates to
 * the static method, and checkNotNullFromProvides throws if the module returns null.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_BedsOnboardingFragmentInjector_Scope_Module_ProvideBedsOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideBedsOnboardingFragmentScope();
  }

  public static Class<?> provideBedsOnboardingFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_BedsOnboardingFragmentInjector_Scope_Module.INSTANCE.provideBedsOnboardingFragmentScope());
  }
}
