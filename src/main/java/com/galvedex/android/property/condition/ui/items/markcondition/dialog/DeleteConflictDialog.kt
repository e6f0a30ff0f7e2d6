/*
 * Shows an alert that reports a delete conflict, with a fixed title and the message carried in the
 * DeleteConflict dialog state, and a single OK button. Tapping OK and any dismiss request (such as
 * a back press or a tap outside) both send DismissDeleteConflictDialog through onEvent, so the
 * caller that owns the dialog state decides when it goes away.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.items.markcondition.state.dialog.MarkConditionDialogState

@Composable
fun DeleteConflictDialog(
    state: MarkConditionDialogState.DeleteConflict,
    onEvent: (event: MarkConditionDialogEvent) -> Unit,
) {
    StyledAlertDialog(
        onDismissRequest = { onEvent(MarkConditionDialogEvent.DismissDeleteConflictDialog) },
        confirmButton = {
            StyledBareButton(ButtonState(stringResource(id = R.string.pcr_okay))) {
                // OK sends the same event as onDismissRequest, so there is no separate acknowledge
                // path for the caller to handle.
                onEvent(MarkConditionDialogEvent.DismissDeleteConflictDialog)
            }
        },
        title = { Text(text = stringResource(id = R.string.pcr_delete_conflict_title)) },
        text = { Text(text = state.message, style = Constellation.textStyle.bodySmall) },
    )
}
