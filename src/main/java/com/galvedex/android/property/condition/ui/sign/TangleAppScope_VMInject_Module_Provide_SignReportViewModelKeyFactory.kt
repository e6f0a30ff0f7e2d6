/*
 * Dagger Factory that returns SignReportViewModel's class from the app-scope module on every get.
 */
package com.galvedex.android.property.condition.ui.sign

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_SignReportViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_SignReportViewModelKey()

  /**
   * Static entry point; checkNotNull fails with the given message if the module returns null.
   */
  @JvmStatic
  public fun provide_SignReportViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_SignReportViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
