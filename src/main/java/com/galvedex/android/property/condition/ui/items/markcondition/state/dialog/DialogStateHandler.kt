/*
 * Holds which mark-condition dialog, if any, should be on screen, as one observable value. Each
 * show method overwrites the previous value, so at most one dialog is represented at a time, and
 * hideDialog sets it back to null, meaning no dialog. Observers collect the read-only dialogState.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.dialog

import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DialogStateHandler {

    /**
     * Starts as null, so no dialog is shown until a show method runs.
     */
    private val _dialogState = MutableStateFlow<MarkConditionDialogState?>(null)
    val dialogState: StateFlow<MarkConditionDialogState?> = _dialogState.asStateFlow()

    fun showDeleteConfirmation() {
        _dialogState.value = MarkConditionDialogState.DeleteConfirmation
    }

    fun showUpdateConflictDialog(
        message: String,
        itemStatus: ItemStatus,
        note: String,
        replacementCost: String
    ) {
        // The itemStatus argument is stored under the name condition.
        _dialogState.value = MarkConditionDialogState.UpdateConflict(
            message = message,
            condition = itemStatus,
            note = note,
            replacementCost = replacementCost
        )
    }

    fun showDeleteConflictDialog(message: String) {
        _dialogState.value = MarkConditionDialogState.DeleteConflict(message = message)
    }

    fun hideDialog() {
        _dialogState.value = null
    }
}
