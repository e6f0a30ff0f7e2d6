/*
 * Dagger factory that supplies the fragment's scope class by calling the module's provider method.
 */
package com.galvedex.android.feature.econsent.abad.history

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_AbadHistoryFragmentInjector_Scope_Module_ProvideAbadHistoryFragmentScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideAbadHistoryFragmentScope()

  /**
   * If the module returns null, the null check throws with the given message; the module shown
   * always returns AppScope's class.
   */
  @JvmStatic
  public fun provideAbadHistoryFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_AbadHistoryFragmentInjector_Scope_Module.provideAbadHistoryFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")}
