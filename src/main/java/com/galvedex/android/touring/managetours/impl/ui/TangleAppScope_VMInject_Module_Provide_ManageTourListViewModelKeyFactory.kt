/*
 * Exposes, as a Dagger Factory, the ViewModel class object returned by
 * TangleAppScope_VMInject_Module.provide_ManageTourListViewModelKey.
 */
package com.galvedex.android.touring.managetours.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_ManageTourListViewModelKeyFactory :
  Factory<Class<out ViewModel>> {
  /**
   * Delegates to the static method, so both paths give the same class object.
   */
  public override fun `get`(): Class<out ViewModel> = provide_ManageTourListViewModelKey()

  @JvmStatic
  public fun provide_ManageTourListViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ManageTourListViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
