/*
 * Supplies the scope class for SavedSearchesEditActivity by asking the module's singleton
 * INSTANCE; checkNotNullFromProvides throws a NullPointerException if that returns null, and get()
 * repeats the call each time.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SavedSearchesEditActivityInjector_Scope_Module_ProvideSavedSearchesEditActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSavedSearchesEditActivityScope();
  }

  public static Class<?> provideSavedSearchesEditActivityScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SavedSearchesEditActivityInjector_Scope_Module.INSTANCE.provideSavedSearchesEditActivityScope());
  }
}
