/*
 * Provides the error UI for touring forms: a full-screen page for a form that failed to load and a
 * dialog for a failed submission. Both are built from Constellation styled components and string
 * resources. The screen only reports taps to its caller; it neither retries nor finishes anything
 * itself, so the caller must act on onTryAgain and onClose.
 */
package com.callano.android.touring.compose.components

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.callano.android.touring.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog

/**
 * Full screen shown when a touring form could not load: Try again retries, Close hands the caller
 * the cancelled result code.
 */
@Composable
fun ZgTourErrorScreen(
    onTryAgain: () -> Unit,
    onClose: (Int) -> Unit
) {
    // Items are spaced by the small spacing and grouped at the vertical centre, so the block sits
    // mid-screen whatever its height; medium padding keeps it off the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.zg_tour_error_screen_title),
            style = Constellation.textStyle.headingSmall,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.zg_tour_error_screen_message),
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Center
        )
        StyledFilledButton(
            buttonState = ButtonState(buttonText = stringResource(R.string.zg_tour_error_screen_try_again)),
            modifier = Modifier.fillMaxWidth(),
            onClick = onTryAgain
        )
        // Close always passes Activity.RESULT_CANCELED, so the caller can hand the code straight
        // to an activity's result before finishing it.
        StyledOutlinedButton(
            buttonState = ButtonState(buttonText = stringResource(R.string.zg_tour_error_screen_close)),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClose(Activity.RESULT_CANCELED) }
        )
    }
}

/**
 * Dialog telling the user a submission failed, with the error's message when it has one.
 */
@Composable
fun ZgTourErrorDialog(
    message: String?,
    onDialogDismiss: () -> Unit
) {
    // The OK button and a dismiss request share onDialogDismiss, so tapping OK and tapping outside
    // behave the same. When message is null, the generic error string is shown instead.
    StyledAlertDialog(
        onDismissRequest = onDialogDismiss,
        confirmButton = {
            TextButton(onClick = onDialogDismiss) {
                Text(text = stringResource(R.string.zg_tour_error_dialog_ok))
            }
        },
        title = { Text(text = stringResource(R.string.zg_tour_error_dialog_title)) },
        text = { Text(text = message ?: stringResource(R.string.zg_tour_error_dialog_message)) }
    )
}
