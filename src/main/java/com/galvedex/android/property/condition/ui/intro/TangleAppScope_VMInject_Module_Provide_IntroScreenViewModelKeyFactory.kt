/*
 * Dagger factory for the IntroScreenViewModel class. Both get and the static method delegate to
 * the module's provider.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_IntroScreenViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_IntroScreenViewModelKey()

  @JvmStatic
  public fun provide_IntroScreenViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_IntroScreenViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
