/*
 * Acts as the Dagger factory for the fragment-scope binding. get delegates to the static method,
 * which calls the module and rejects a null result through checkNotNull. The object holds no
 * state.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
object TangleAppScope_Tangle_AbadViewerFragmentInjector_Scope_Module_ProvideAbadViewerFragmentScopeFactory :
    Factory<Class<*>> {
  /**
   * Each call returns the same AppScope class object.
   */
  override fun get(): Class<*> = provideAbadViewerFragmentScope()

  @JvmStatic
  fun provideAbadViewerFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_AbadViewerFragmentInjector_Scope_Module.provideAbadViewerFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}
