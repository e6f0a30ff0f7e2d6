/*
 * Dagger factory for the app-scope class key: get delegates to the static method, which calls the
 * module's provider and throws with the given message if it returns null.
 */
package com.callano.android.touring.form.contactagent.confirmation

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_InlineContactFormConfirmationViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_InlineContactFormConfirmationViewModelKey()

  @JvmStatic
  public fun provide_InlineContactFormConfirmationViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_InlineContactFormConfirmationViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
