/*
 * Supplies the ContactFormScreenViewModel class object, typed as Class<out ViewModel>, to whatever
 * consumes this Factory: get() delegates to the static method, which reads the module's value and
 * passes it through Preconditions.checkNotNull, so a null result ends in an exception instead of a
 * silent null.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ContactFormScreenViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_ContactFormScreenViewModelKey()

  @JvmStatic
  public fun provide_ContactFormScreenViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ContactFormScreenViewModelKey(),
    "Cannot return null from a non-@Nullable @Provides method")
}
