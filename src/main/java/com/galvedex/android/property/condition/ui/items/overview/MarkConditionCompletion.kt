/*
 * Runs after a mark-condition operation ends. ItemNotFound and SigningError results become
 * snackbar events before the dialog is hidden and items reload. Other results only hide and
 * reload.
 */
package com.galvedex.android.property.condition.ui.items.overview

import com.galvedex.android.property.condition.ui.items.markcondition.MarkConditionResult
import com.galvedex.android.property.condition.ui.items.overview.state.MarkConditionDialogState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarEvent

// Completion handler: reports the mark-condition result, closes the dialog and reloads.
internal class MarkConditionCompletion(
    private val result: MarkConditionResult,
    private val viewModel: ItemsOverviewViewModel,
    private val dialogState: MarkConditionDialogState,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // For this result, dialogState must be Show, since the item name is read from it. Any
        // other state makes the cast throw.
        if (result is MarkConditionResult.ItemNotFound) {
            viewModel.sendSnackbarEvent(
                PropertyConditionSnackbarEvent.ItemNotFound(
                    (dialogState as MarkConditionDialogState.Show).itemName
                )
            )
        }
        if (result is MarkConditionResult.SigningError) {
            viewModel.sendSnackbarEvent(PropertyConditionSnackbarEvent.SigningError)
        }
        viewModel.hideMarkConditionDialog()
        viewModel.load()
    }
}
