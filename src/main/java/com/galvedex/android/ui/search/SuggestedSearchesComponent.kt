/*
 * Anvil merges this into the AppScope component, so an existing SuggestedSearchesManager can be
 * field-injected through inject.
 */
package com.galvedex.android.ui.search

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(
    scope = AppScope::class,
)
interface SuggestedSearchesComponent {
    fun inject(suggestedSearchesManagerImpl: SuggestedSearchesManager)
}
