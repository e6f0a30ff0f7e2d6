/*
 * Supplies the scope class for SavedSearchMapFragment by asking the module's singleton INSTANCE;
 * checkNotNullFromProvides throws a NullPointerException if that returns null, and get() repeats
 * the call each time.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SavedSearchMapFragmentInjector_Scope_Module_ProvideSavedSearchMapFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSavedSearchMapFragmentScope();
  }

  public static Class<?> provideSavedSearchMapFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SavedSearchMapFragmentInjector_Scope_Module.INSTANCE.provideSavedSearchMapFragmentScope());
  }
}
