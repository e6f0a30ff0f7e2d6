/*
 * Dagger factory that supplies the fragment's scope Class by calling the module's provider method.
 */
package com.galvedex.android.touring.tmp.reschedule

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_ZgTourTmpRescheduleFragmentInjector_Scope_Module_ProvideZgTourTmpRescheduleFragmentScopeFactory :
    Factory<Class<*>> {
  /**
   * Delegates to the static method, so callers with or without an instance get the same value.
   */
  override public fun `get`(): Class<*> = provideZgTourTmpRescheduleFragmentScope()

  @JvmStatic
  public fun provideZgTourTmpRescheduleFragmentScope(): Class<*> = Preconditions.checkNotNull(
      TangleAppScope_Tangle_ZgTourTmpRescheduleFragmentInjector_Scope_Module.provideZgTourTmpRescheduleFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}
