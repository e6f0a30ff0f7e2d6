/*
 * Exposes the inline form view model factory from the app-scope component, so code outside
 * constructor injection can look it up.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface MyAgentInlineTourFormInjector {
    fun getMyAgentInlineTourFormFactory(): MyAgentInlineTourFormViewModelFactory
}
