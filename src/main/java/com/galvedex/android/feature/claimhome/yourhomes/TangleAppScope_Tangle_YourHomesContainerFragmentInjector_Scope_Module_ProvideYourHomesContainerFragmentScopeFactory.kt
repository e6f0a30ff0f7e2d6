/*
 * Dagger factory for the YourHomesContainerFragment scope binding. get delegates to the static
 * provide method, which calls the module and rejects a null result.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_YourHomesContainerFragmentInjector_Scope_Module_ProvideYourHomesContainerFragmentScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideYourHomesContainerFragmentScope()

  /**
   * checkNotNull throws with the given message if the module returns null. The module returns
   * AppScope's class.
   */
  @JvmStatic
  public fun provideYourHomesContainerFragmentScope(): Class<*> = Preconditions.checkNotNull(TangleAppScope_Tangle_YourHomesContainerFragmentInjector_Scope_Module.provideYourHomesContainerFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}
