/*
 * Lists the dialogs the mark-condition screen can show. UpdateConflict carries the condition, note
 * and replacement cost with its message, while DeleteConflict carries only a message.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.dialog

import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus

sealed interface MarkConditionDialogState {
    data class UpdateConflict(
        val message: String,
        val condition: ItemStatus,
        val note: String,
        val replacementCost: String
    ) : MarkConditionDialogState
    data object DeleteConfirmation : MarkConditionDialogState
    data class DeleteConflict(val message: String) : MarkConditionDialogState
}
