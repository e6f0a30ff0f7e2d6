/*
 * Dagger factory for the YourHomesSearchDialogFragment scope binding. get delegates to the static
 * provide method, which calls the module and rejects a null result.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_YourHomesSearchDialogFragmentInjector_Scope_Module_ProvideYourHomesSearchDialogFragmentScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideYourHomesSearchDialogFragmentScope()

  /**
   * checkNotNull throws with the given message if the module returns null. The module returns
   * AppScope's class.
   */
  @JvmStatic
  public fun provideYourHomesSearchDialogFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_YourHomesSearchDialogFragmentInjector_Scope_Module.provideYourHomesSearchDialogFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}
