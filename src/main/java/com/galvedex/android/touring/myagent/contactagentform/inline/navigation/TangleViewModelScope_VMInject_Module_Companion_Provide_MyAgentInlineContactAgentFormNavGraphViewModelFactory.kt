/*
 * Dagger factory that calls the companion provider of TangleViewModelScope_VMInject_Module, so
 * each get builds a new MyAgentInlineContactAgentFormNavGraphViewModel.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentInlineContactAgentFormNavGraphViewModelFactory
    : Factory<MyAgentInlineContactAgentFormNavGraphViewModel> {
  override fun
      `get`(): MyAgentInlineContactAgentFormNavGraphViewModel =
      provide_MyAgentInlineContactAgentFormNavGraphViewModel()

  // The factory is a stateless object, so create returns the object itself and never a new
  // instance.
  @JvmStatic
  public fun create(): TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentInlineContactAgentFormNavGraphViewModelFactory =
      this

  @JvmStatic
  public fun
      // checkNotNull throws with this message if the provider returns null.
      provide_MyAgentInlineContactAgentFormNavGraphViewModel(): MyAgentInlineContactAgentFormNavGraphViewModel =
      Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_MyAgentInlineContactAgentFormNavGraphViewModel(),
          "Cannot return null from a non-@Nullable @Provides method")
}
