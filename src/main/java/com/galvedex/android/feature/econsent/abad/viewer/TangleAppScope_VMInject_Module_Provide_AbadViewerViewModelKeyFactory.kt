/*
 * Acts as the factory for the view model class binding. get goes through the static method, which
 * calls TangleAppScope_VMInject_Module and fails with the quoted message if that returns null. The
 * stateless object returns the same class on every call.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
object TangleAppScope_VMInject_Module_Provide_AbadViewerViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_AbadViewerViewModelKey()

  @JvmStatic
  fun provide_AbadViewerViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_AbadViewerViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
