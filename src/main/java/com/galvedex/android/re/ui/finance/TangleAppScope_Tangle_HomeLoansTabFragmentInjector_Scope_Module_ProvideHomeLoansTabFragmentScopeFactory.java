/*
 * Exposes the HomeLoansTabFragment scope Class from the module's INSTANCE as a Dagger Factory;
 * get() delegates to the static method.
 */
package com.galvedex.android.re.ui.finance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HomeLoansTabFragmentInjector_Scope_Module_ProvideHomeLoansTabFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHomeLoansTabFragmentScope();
  }

  public static Class<?> provideHomeLoansTabFragmentScope() {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HomeLoansTabFragmentInjector_Scope_Module.INSTANCE.provideHomeLoansTabFragmentScope());
  }
}
