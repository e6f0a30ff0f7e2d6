/*
 * Anvil merges this interface into the AppScope component, letting code read the card view-model
 * factory from it.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface MyAgentInfoCardViewModelInjector {
    val myAgentInfoCardViewModelFactory: MyAgentInfoCardViewModelFactory
}
