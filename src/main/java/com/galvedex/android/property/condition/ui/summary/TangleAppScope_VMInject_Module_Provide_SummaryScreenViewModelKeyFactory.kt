/*
 * Dagger factory for that class key: get calls the static provider, which calls the module
 * function and throws NullPointerException with the given message if it returns null.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_SummaryScreenViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_SummaryScreenViewModelKey()

  @JvmStatic
  public fun provide_SummaryScreenViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_SummaryScreenViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method",
      )
}
