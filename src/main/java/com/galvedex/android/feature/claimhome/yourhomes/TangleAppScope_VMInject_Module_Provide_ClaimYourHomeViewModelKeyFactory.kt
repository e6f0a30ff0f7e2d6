/*
 * Dagger factory for the ClaimYourHomeViewModel set entry. get delegates to the static provide
 * method, which calls the module and rejects a null result.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_ClaimYourHomeViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_ClaimYourHomeViewModelKey()

  /**
   * checkNotNull throws with the given message if the module returns null. The module returns the
   * ClaimYourHomeViewModel class.
   */
  @JvmStatic
  public fun provide_ClaimYourHomeViewModelKey(): Class<out ViewModel> = Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ClaimYourHomeViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
