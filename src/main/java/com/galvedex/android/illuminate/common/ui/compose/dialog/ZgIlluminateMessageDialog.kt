/*
 * Builds an alert dialog from message dialog data, showing only the parts whose text is present.
 * It wires the dialog's dismissal and buttons to the given actions and draws each button as a text
 * or filled button by its style.
 */
package com.galvedex.android.illuminate.common.ui.compose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogData

/** A message dialog: title, message, a confirm (primary) and a second button in the given styles. */
@Composable
fun ZgIlluminateMessageDialog(
    data: ZgIlluminateMessageDialogData,
    actions: ZgIlluminateMessageDialogActions,
    primaryButtonStyle: ZgIlluminateButtonStyle = ZgIlluminateButtonStyle.PRIMARY,
    secondaryButtonStyle: ZgIlluminateButtonStyle = ZgIlluminateButtonStyle.TEXT_ONLY,
) {
    // A null title or message leaves its slot out. confirmButton must be given, so it is always a
    // lambda that draws nothing without a label. dismissButton is null when there is no label.
    AlertDialog(
        onDismissRequest = actions.onDismiss,
        title = data.title?.let { { Text(it) } },
        text = data.message?.let { { Text(it) } },
        confirmButton = { data.primaryButtonLabel?.let { DialogButton(it, primaryButtonStyle, actions.onContinue) } },
        dismissButton = data.secondaryButtonLabel?.let { { DialogButton(it, secondaryButtonStyle, actions.onPrimaryAction) } },
    )
}

/**
 * TEXT_ONLY gives a text button; any other style gives a filled Button.
 */
@Composable
private fun DialogButton(label: String, style: ZgIlluminateButtonStyle, onClick: () -> Unit) =
    if (style == ZgIlluminateButtonStyle.TEXT_ONLY) TextButton(onClick = onClick) { Text(label) } else Button(onClick = onClick) { Text(label) }
