/*
 * Dagger factory that hands out the view model class from TangleAppScope_VMInject_Module, with
 * both get and the static provider calling the module function.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_MyAgentInlineContactAgentFormNavGraphViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> =
      provide_MyAgentInlineContactAgentFormNavGraphViewModelKey()

  @JvmStatic
  public fun
      /**
       * checkNotNull throws with this message if the module function returns null.
       */
      provide_MyAgentInlineContactAgentFormNavGraphViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_MyAgentInlineContactAgentFormNavGraphViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
