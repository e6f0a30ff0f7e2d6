/*
 * Shows an alert for an update conflict with the state's message as its body. The user can either
 * push their own values through or back out. The confirm button builds an override event from the
 * condition, note and replacement cost held in the state, so those values must already be set when
 * the dialog is shown.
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

/**
 * Takes only the UpdateConflict state, so the caller has to match the state type before drawing
 * this dialog.
 */
@Composable
fun UpdateConflictDialog(
    state: MarkConditionDialogState.UpdateConflict,
    onEvent: (MarkConditionDialogEvent) -> Unit,
) {
    // A dismiss request and the Cancel button send the same dismiss event, so the handler treats
    // both ways of leaving alike.
    StyledAlertDialog(
        onDismissRequest = {
            onEvent(MarkConditionDialogEvent.DismissUpdateConflictDialog)
        },
        confirmButton = {
            StyledBareButton(
                ButtonState(text = stringResource(R.string.pcr_update)),
                onClick = {
                    onEvent(
                        MarkConditionDialogEvent.OverrideConflict(
                            state.condition,
                            state.note,
                            state.replacementCost,
                        ),
                    )
                },
            )
        },
        dismissButton = {
            StyledBareButton(
                ButtonState(text = stringResource(R.string.pcr_cancel)),
                onClick = {
                    onEvent(MarkConditionDialogEvent.DismissUpdateConflictDialog)
                },
            )
        },
        title = {
            Text(text = stringResource(R.string.pcr_update_conflict_title))
        },
        text = {
            Text(
                text = state.message,
                style = Constellation.textStyle.bodySmall,
            )
        },
    )
}
