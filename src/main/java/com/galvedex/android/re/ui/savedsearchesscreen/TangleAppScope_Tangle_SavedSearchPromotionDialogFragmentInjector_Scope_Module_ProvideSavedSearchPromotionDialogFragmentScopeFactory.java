/*
 * Supplies the scope class for SavedSearchPromotionDialogFragment by asking the module's singleton
 * INSTANCE; checkNotNullFromProvides throws a NullPointerException when that returns null, and
 * every get() call repeats the module call rather than caching it.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SavedSearchPromotionDialogFragmentInjector_Scope_Module_ProvideSavedSearchPromotionDialogFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSavedSearchPromotionDialogFragmentScope();
  }

  public static Class<?> provideSavedSearchPromotionDialogFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SavedSearchPromotionDialogFragmentInjector_Scope_Module.INSTANCE.provideSavedSearchPromotionDialogFragmentScope());
  }
}
