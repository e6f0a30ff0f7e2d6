package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import com.squareup.anvil.annotations.ContributesTo
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Provides the nav graph view model in Tangle's view model scope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
  companion object {
    /**
     * Creates a fresh instance on every call; the module keeps no state.
     */
    fun provide_MyAgentInlineContactAgentFormNavGraphViewModel(): MyAgentInlineContactAgentFormNavGraphViewModel =
        MyAgentInlineContactAgentFormNavGraphViewModel()
  }
}
