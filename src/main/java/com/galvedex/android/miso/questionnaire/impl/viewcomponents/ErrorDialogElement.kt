/*
 * Shows a modal error dialog whose title, description and button label all come from
 * viewState.errorDialogContent. Its only action sits in the dismiss slot. Both that button and an
 * outside or back dismissal call onDismissRequest, so the caller decides how the error state is
 * cleared.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun ErrorDialogElement(
    viewState: QuestionnaireViewState,
    onDismissRequest: () -> Unit
) {
    // The dialog holds no state of its own and reads the content from viewState on each
    // composition, so it shows whatever errorDialogContent holds at that moment.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            // No confirm button
        },
        dismissButton = {
            StyledBareButton(
                buttonState = ButtonState(
                    buttonText = viewState.errorDialogContent.buttonText,
                ),
                onClick = onDismissRequest,
            )
        },
        title = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription makes accessibility services skip the warning icon, so
                // the title text next to it carries the meaning.
                Image(
                    painter = painterResource(R.drawable.ic_cn_warning_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = ConstellationTheme.dimen.spacingXSmall),
                )

                Text(
                    text = viewState.errorDialogContent.title,
                    style = Constellation.textStyle.bodyBold,
                )
            }
        },
        text = {
            Text(
                text = viewState.errorDialogContent.description,
                style = Constellation.textStyle.body,
            )
        },
        shape = RectangleShape,
    )
}
