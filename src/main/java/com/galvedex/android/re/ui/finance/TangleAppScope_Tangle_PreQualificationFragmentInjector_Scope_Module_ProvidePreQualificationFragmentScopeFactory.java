/*
 * Exposes the PreQualificationFragment scope Class from the module's INSTANCE as a Dagger Factory;
 * get() delegates to the static method.
 */
package com.galvedex.android.re.ui.finance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PreQualificationFragmentInjector_Scope_Module_ProvidePreQualificationFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePreQualificationFragmentScope();
  }

  public static Class<?> providePreQualificationFragmentScope() {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PreQualificationFragmentInjector_Scope_Module.INSTANCE.providePreQualificationFragmentScope());
  }
}
