/*
 * Supplies a Class value from the Name fragment scope module's shared INSTANCE. get delegates to
 * the static method, and checkNotNullFromProvides throws if the module returns null.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_NameOnboardingFragmentInjector_Scope_Module_ProvideNameOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideNameOnboardingFragmentScope();
  }

  public static Class<?> provideNameOnboardingFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_NameOnboardingFragmentInjector_Scope_Module.INSTANCE.provideNameOnboardingFragmentScope());
  }
}
