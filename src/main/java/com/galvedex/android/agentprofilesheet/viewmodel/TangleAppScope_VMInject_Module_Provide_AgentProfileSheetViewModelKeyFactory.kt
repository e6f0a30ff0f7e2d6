/*
 * Wraps the app-scope module's class-key function in a Dagger Factory. Both get and the static
 * method return AgentProfileSheetViewModel's class, and fail with the given message if the module
 * returns null.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_AgentProfileSheetViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  public override fun `get`(): Class<out ViewModel> = provide_AgentProfileSheetViewModelKey()

  @JvmStatic
  public fun provide_AgentProfileSheetViewModelKey(): Class<out ViewModel> = Preconditions.checkNotNull(
      TangleAppScope_VMInject_Module.provide_AgentProfileSheetViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method"
   )
}
