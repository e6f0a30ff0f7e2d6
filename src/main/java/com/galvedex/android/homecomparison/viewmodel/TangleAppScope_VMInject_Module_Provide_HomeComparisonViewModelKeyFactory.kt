/*
 * Wraps the app-scope module's HomeComparisonViewModel class provider in a Dagger Factory, so the
 * component can get that class without calling the module itself.
 */
package com.galvedex.android.homecomparison.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_HomeComparisonViewModelKeyFactory : Factory<Class<out ViewModel>> {
  /**
   * Each call delegates to the static provider, so the factory keeps no state.
   */
  override fun get(): Class<out ViewModel> = provide_HomeComparisonViewModelKey()

  @JvmStatic
  public fun provide_HomeComparisonViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_HomeComparisonViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
