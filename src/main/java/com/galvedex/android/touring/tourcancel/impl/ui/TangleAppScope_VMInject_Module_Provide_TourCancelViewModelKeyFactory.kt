/*
 * Exposes the TourCancelViewModel class key as a Dagger Factory by forwarding to
 * TangleAppScope_VMInject_Module.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_TourCancelViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_TourCancelViewModelKey()

  /**
   * Static entry used by get. A null from the module call raises a NullPointerException with the
   * given message.
   */
  @JvmStatic
  public fun provide_TourCancelViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_TourCancelViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
