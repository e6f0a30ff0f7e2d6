/*
 * Supplies the scope class for SaveSearchListFragment by asking the module's singleton INSTANCE;
 * checkNotNullFromProvides throws a NullPointerException if that returns null, and get() repeats
 * the call each time.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SaveSearchListFragmentInjector_Scope_Module_ProvideSaveSearchListFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSaveSearchListFragmentScope();
  }

  public static Class<?> provideSaveSearchListFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SaveSearchListFragmentInjector_Scope_Module.INSTANCE.provideSaveSearchListFragmentScope());
  }
}
