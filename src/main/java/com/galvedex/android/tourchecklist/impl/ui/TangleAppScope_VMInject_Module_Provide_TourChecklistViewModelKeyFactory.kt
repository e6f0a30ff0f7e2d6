/*
 * Exposes the view model class key as a factory. Both get and the static method call the module
 * function and fail with the given message if it returns null.
 */
package com.galvedex.android.tourchecklist.impl.ui

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_TourChecklistViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_TourChecklistViewModelKey()

  @JvmStatic
  public fun provide_TourChecklistViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_TourChecklistViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
