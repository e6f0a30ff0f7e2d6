/*
 * Dagger factory for the YourZillowContainerFragment scope binding. get delegates to the static
 * provide method, which calls the module and rejects a null result.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_YourZillowContainerFragmentInjector_Scope_Module_ProvideYourZillowContainerFragmentScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideYourZillowContainerFragmentScope()

  /**
   * checkNotNull throws with the given message if the module returns null. The module returns
   * AppScope's class.
   */
  @JvmStatic
  public fun provideYourZillowContainerFragmentScope(): Class<*> = Preconditions.checkNotNull(TangleAppScope_Tangle_YourZillowContainerFragmentInjector_Scope_Module.provideYourZillowContainerFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}
