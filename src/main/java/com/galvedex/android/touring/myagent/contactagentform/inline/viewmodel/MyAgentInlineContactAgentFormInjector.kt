/*
 * Exposes the assisted view-model factory from the app-scoped graph so code that is not injected
 * can fetch it.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface MyAgentInlineContactAgentFormInjector {
    val myAgentInlineContactFormFactory: MyAgentInlineContactAgentFormViewModelFactory
}
