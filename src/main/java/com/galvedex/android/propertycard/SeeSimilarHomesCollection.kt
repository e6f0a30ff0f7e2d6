/*
 * Defines a composable entry point that renders see-similar content and forwards card events to a
 * handler.
 */
package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable

interface SeeSimilarHomesCollection {
    @Composable
    fun SeeSimilarCollection(
        state: SeeSimilarContentState,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        includeTitle: Boolean = true
    )
}
