/*
 * Dagger factory exposing the scope module's AppScope class value. get delegates to the static
 * provider, which passes the module's result through a null check.
 */
package com.galvedex.android.ui.base.search

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_SearchDialogFragmentInjector_Scope_Module_ProvideSearchDialogFragmentScopeFactory :
    Factory<Class<*>> {
  public override fun `get`(): Class<*> = provideSearchDialogFragmentScope()

  /**
   * Throws with the given message if the module method ever returns null; otherwise it returns
   * that class unchanged.
   */
  @JvmStatic
  public fun provideSearchDialogFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_SearchDialogFragmentInjector_Scope_Module.provideSearchDialogFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}
