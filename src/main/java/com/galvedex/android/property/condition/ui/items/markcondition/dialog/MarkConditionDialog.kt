/*
 * Picks which dialog to draw from a nullable dialog state: delete confirmation, update conflict or
 * delete conflict. Each dialog gets the same event callback, so every choice the user makes
 * reaches a single handler.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.dialog

import androidx.compose.runtime.Composable
import com.galvedex.android.property.condition.ui.items.markcondition.state.dialog.MarkConditionDialogState

@Composable
internal fun MarkConditionDialog(
    state: MarkConditionDialogState?,
    onEvent: (MarkConditionDialogEvent) -> Unit,
) {
    when (state) {
        MarkConditionDialogState.DeleteConfirmation -> {
            ItemDeletionConfirmationDialog(onEvent)
        }

        is MarkConditionDialogState.UpdateConflict -> {
            UpdateConflictDialog(state, onEvent)
        }

        is MarkConditionDialogState.DeleteConflict -> {
            DeleteConflictDialog(
                state = state,
                onEvent = onEvent,
            )
        }

        // A null state means no dialog is open, so nothing is drawn.
        null -> {}

        else -> {
            // Other states show no dialog
        }
    }
}
