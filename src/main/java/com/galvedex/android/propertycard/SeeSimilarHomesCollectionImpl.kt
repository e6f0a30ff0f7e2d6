package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope

/**
 * Anvil binds this as the app-scoped implementation of the interface.
 */
@ContributesBinding(AppScope::class)
class SeeSimilarHomesCollectionImpl : SeeSimilarHomesCollection {
    @Composable
    override fun SeeSimilarCollection(
        state: SeeSimilarContentState,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        includeTitle: Boolean
    ) {
        // Calls the top-level composable with the same name, not this method, so it does not
        // recurse.
        SeeSimilarHomesCollection(state, eventHandler, includeTitle = includeTitle)
    }
}
