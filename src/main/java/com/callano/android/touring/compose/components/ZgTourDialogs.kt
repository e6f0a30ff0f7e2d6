/*
 * Holds two shared touring composables: a full-screen centred spinner and a simple message dialog.
 */
package com.callano.android.touring.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.callano.android.touring.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A spinner centred over the screen while a request runs.
 */
@Composable
fun ZgTourLoadingIndicator() {
    // The test tag lets UI tests find the spinner.
    Box(modifier = Modifier.fillMaxSize().testTag("ZG_TOUR_LOADING_INDICATOR"), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * A message with an OK button; OK or a tap outside calls [onDialogDismiss].
 */
@Composable
fun ZgTourMessageDialog(
    title: String?,
    message: String,
    textStyle: TextStyle = Constellation.textStyle.body,
    onDialogDismiss: () -> Unit
) {
    // A null title passes null to the title slot, so the dialog has no title area rather than an
    // empty one. The OK button and a dismiss request both call onDialogDismiss.
    AlertDialog(
        onDismissRequest = onDialogDismiss,
        confirmButton = {
            TextButton(onClick = onDialogDismiss) { Text(stringResource(R.string.zg_tour_dialog_ok)) }
        },
        title = title?.let { { Text(it) } },
        text = { Text(message, style = textStyle) },
    )
}
