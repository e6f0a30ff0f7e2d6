/*
 * Supplies the scope class for CompareHomesSelectionActivity. get delegates to a static method
 * that asks the module's shared INSTANCE for the Class and throws if it is null.
 */
package com.galvedex.android.re.ui.comparehomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_CompareHomesSelectionActivityInjector_Scope_Module_ProvideCompareHomesSelectionActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideCompareHomesSelectionActivityScope();
  }

  public static Class<?> provideCompareHomesSelectionActivityScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_CompareHomesSelectionActivityInjector_Scope_Module.INSTANCE.provideCompareHomesSelectionActivityScope());
  }
}
