/*
 * Compose UI contract for the thumbs feedback sheet; onEvent receives each event along with the
 * state it applies to.
 */
package com.galvedex.android.updatestab

import androidx.compose.runtime.Composable

interface CollectionFeedbackThumbsUpDownContent {
    @Composable
    fun Content(
        state: CollectionFeedbackState,
        onEvent: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
        onDismiss: () -> Unit
    )
}
