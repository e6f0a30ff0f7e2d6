/*
 * Supplies the scope class for SavedSearchListActivity by asking the module's singleton INSTANCE;
 * checkNotNullFromProvides throws a NullPointerException if that returns null, and get() repeats
 * the call each time.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SavedSearchListActivityInjector_Scope_Module_ProvideSavedSearchListActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSavedSearchListActivityScope();
  }

  public static Class<?> provideSavedSearchListActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SavedSearchListActivityInjector_Scope_Module.INSTANCE.provideSavedSearchListActivityScope());
  }
}
