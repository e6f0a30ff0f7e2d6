/*
 * Exposes the module's ImxComponentContainer key as a Dagger factory; get delegates to the static
 * provider, which calls the module function and rejects a null result with an error message.
 */
package com.galvedex.android.di

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ImxComponentContainerKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_ImxComponentContainerKey()

  @JvmStatic
  public fun provide_ImxComponentContainerKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ImxComponentContainerKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
