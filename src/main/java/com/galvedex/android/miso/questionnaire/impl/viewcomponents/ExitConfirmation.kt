/*
 * Shows a Material 3 confirmation dialog about exiting, with a yes and a no button. Both buttons,
 * and any outside dismissal, call onDismiss, so the caller can hide the dialog in one place. Only
 * the yes button then calls onConfirmExit, and it does so after onDismiss.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.miso.questionnaire.impl.R
import java.util.Locale

/**
 * The dialog stays on screen for as long as it is composed, so the caller must stop composing it
 * inside onDismiss. With the default empty callback, no button or outside tap will close it.
 */
@Composable
internal fun ExitConfirmation(
    onDismiss: () -> Unit = {},
    onConfirmExit: () -> Unit = {}
) {
    // Labels are upper-cased with Locale.ROOT, so the casing does not depend on the device locale;
    // an "i" becomes "I" even under a Turkish locale. Both buttons get the same end padding.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            StyledBareButton(
                buttonState = ButtonState(
                    text = stringResource(id = R.string.miso_yes).uppercase(Locale.ROOT)
                ),
                modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall),
                onClick = {
                    onDismiss()
                    onConfirmExit()
                }
            )
        },
        dismissButton = {
            StyledBareButton(
                buttonState = ButtonState(
                    text = stringResource(id = R.string.miso_no).uppercase(Locale.ROOT)
                ),
                modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall),
                onClick = {
                    onDismiss()
                }
            )
        },
        title = {
            Text(text = stringResource(id = R.string.miso_exit_confirmation_title))
        },
        text = {
            Text(text = stringResource(id = R.string.miso_exit_confirmation_message))
        }
    )
}
