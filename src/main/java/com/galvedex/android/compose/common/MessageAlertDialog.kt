package com.galvedex.android.compose.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog

/** The text of a message dialog; [title] may be absent. */
data class MessageAlertDialogState(
    val title: String? = null,
    val message: String,
)

/** A dialog showing a message with one button that closes it, as does a tap outside. */
@Composable
fun MessageAlertDialog(
    state: MessageAlertDialogState,
    onDismiss: () -> Unit,
) {
    StyledAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        },
        title = state.title?.let { title -> { Text(title) } },
        text = { Text(state.message) },
    )
}
