/*
 * Anvil adds this module to Tangle's app scope, where its single provider returns the class object
 * of MyAgentInlineContactAgentFormNavGraphViewModel.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_VMInject_Module {
  fun provide_MyAgentInlineContactAgentFormNavGraphViewModelKey(): Class<out ViewModel> =
      MyAgentInlineContactAgentFormNavGraphViewModel::class.java
}
