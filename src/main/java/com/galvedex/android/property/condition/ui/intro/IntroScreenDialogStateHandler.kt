/*
 * Shows a modal alert for the intro screen's dialog state, or nothing at all. The handler picks
 * one of two private dialogs by the state's subtype. Both dialogs share one single-button layout
 * with different text, and they report either dismissal or the OK tap as DialogEvent.Exit through
 * the caller's callback. Nothing here hides a dialog, so it stays on screen until the caller
 * changes or clears the state in response to Exit.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenDialogState

@Composable
internal fun IntroScreenDialogStateHandler(state: IntroScreenDialogState?, eventHandler: (DialogEvent) -> Unit) {
    // A null state, and any subtype other than the two matched here, composes no dialog.
    when (state) {
        is IntroScreenDialogState.NotEditable -> NotEditableAlertDialog(eventHandler)
        is IntroScreenDialogState.IsInSigning -> InSigningAlertDialog(eventHandler)
        null -> {
            // no dialog to show
        }
        else -> {
            //nop
        }
    }
}

@Composable
private fun InSigningAlertDialog(eventHandler: (DialogEvent) -> Unit) {
    // Dismissing from outside the dialog and tapping OK both send Exit, so the caller cannot tell
    // the two actions apart.
    AlertDialog(
        onDismissRequest = { eventHandler(DialogEvent.Exit) },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(stringResource(R.string.pcr_ok)),
                onClick = { eventHandler.invoke(DialogEvent.Exit) }
            )
        },
        text = { Text(stringResource(R.string.pcr_intro_in_signing_dialog_text)) }
    )
}

@Composable
private fun NotEditableAlertDialog(eventHandler: (DialogEvent) -> Unit) {
    // This dialog behaves the same as the in-signing dialog, and only its message text differs.
    AlertDialog(
        onDismissRequest = { eventHandler(DialogEvent.Exit) },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(stringResource(R.string.pcr_ok)),
                onClick = { eventHandler.invoke(DialogEvent.Exit) }
            )
        },
        text = { Text(stringResource(R.string.pcr_intro_not_editable_dialog_text)) }
    )
}
