package com.callano.android.illuminate.ui.compose.common.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.button.ButtonState
import com.galvedex.android.constellation.lib.compose.button.PrimaryUnelevatedButton
import com.galvedex.android.constellation.lib.compose.button.SecondaryButton
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.model.data.dialog.ZgIlluminateMessageDialogActions
import com.callano.android.illuminate.model.data.dialog.ZgIlluminateMessageDialogData

/**
 * A pre-made dialog for showing a basic message dialog.
 * @param messageDialogData: data model for the dialog.
 * @param onDismissRequest: callback for the dialog being dismissed from outside the dialog.
 * @param onDismissButtonClicked: callback for when the dismissal button is clicked. If null
 * it will not be visible.
 * @param onConfirmButtonClicked: callback for when the confirm button is clicked. If null
 * it will not be visible.
 */
@Composable
fun ZgIlluminateMessageDialog(
    messageDialogData: ZgIlluminateMessageDialogData,
    onDismissRequest: () -> Unit,
    onDismissButtonClicked: (() -> Unit)? = null,
    onConfirmButtonClicked: (() -> Unit)? = null
) {
    val buttonPadding = ZgIlluminateComposeTheme.dimensions.spacingXSmall
    // Only end and bottom padding, shared by both buttons, so adjacent buttons are spaced by one
    // spacingXSmall.
    val buttonPaddingModifier = Modifier.padding(end = buttonPadding, bottom = buttonPadding)
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if(onConfirmButtonClicked != null && messageDialogData.confirmButtonText != null) {
                PrimaryUnelevatedButton(
                    ButtonState(messageDialogData.confirmButtonText),
                    onConfirmButtonClicked,
                    buttonPaddingModifier
                )
            }
        },
        dismissButton = {
            if(onDismissButtonClicked != null && messageDialogData.dismissButtonText != null) {
                SecondaryButton(
                    ButtonState(messageDialogData.dismissButtonText),
                    onDismissButtonClicked,
                    buttonPaddingModifier
                )
            }
        },
        title = messageDialogData.title?.let { title ->
            {
                Text(
                    text = title,
                    style = ZgIlluminateComposeTheme.typography.headline
                )
            }
        },
        text = messageDialogData.text?.let { text ->
            {
                Text(
                    text = text,
                    style = ZgIlluminateComposeTheme.typography.body
                )
            }
        }
    )
}

/**
 * A pre-made dialog for showing a basic message dialog.
 * @param data: data model for the dialog.
 * @param actions: set of actions that can happen to dismiss or interact with the dialog.
 */
@Composable
fun ZgIlluminateMessageDialog(
    data: ZgIlluminateMessageDialogData,
    actions: ZgIlluminateMessageDialogActions
) {
    // onConfirm takes a Unit argument, so it is wrapped in a no-arg lambda; remember keyed on
    // onConfirm keeps the same wrapper across recompositions until onConfirm changes.
    ZgIlluminateMessageDialog(
        data,
        actions.onDismissRequest,
        actions.onDismiss,
        actions.onConfirm?.let { onConfirm -> remember(onConfirm) { { onConfirm.invoke(Unit) } } },
    )
}
