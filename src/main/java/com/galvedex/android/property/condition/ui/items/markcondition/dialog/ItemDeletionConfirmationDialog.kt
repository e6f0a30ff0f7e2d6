/*
 * Asks the user to confirm deleting an item, using fixed title and body strings and taking no
 * state. The Delete button sends DeleteItem through onEvent, while Cancel and any dismiss request
 * both send Dismiss. The dialog does not close itself, so the caller must react to either event by
 * removing it.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.property.condition.R

@Composable
fun ItemDeletionConfirmationDialog(
    onEvent: (event: MarkConditionDialogEvent) -> Unit,
) {
    StyledAlertDialog(
        onDismissRequest = { onEvent(MarkConditionDialogEvent.Dismiss) },
        confirmButton = {
            StyledBareButton(ButtonState(stringResource(id = R.string.pcr_delete))) {
                // Only this button triggers deletion; every other way out of the dialog yields
                // Dismiss.
                onEvent(MarkConditionDialogEvent.DeleteItem)
            }
        },
        dismissButton = {
            StyledBareButton(ButtonState(stringResource(id = R.string.pcr_cancel))) {
                onEvent(MarkConditionDialogEvent.Dismiss)
            }
        },
        title = { Text(text = stringResource(id = R.string.pcr_delete_item_title)) },
        text = { Text(text = stringResource(id = R.string.pcr_delete_item_text)) },
    )
}
