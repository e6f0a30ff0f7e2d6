/*
 * Wraps Material 3 AlertDialog in Constellation shape, colors and text styles, and merges a plain
 * text slot and a free-form body into AlertDialog's single text slot. The title gets the small
 * heading style and the text gets the body style. The body is stacked under the text after one
 * default spacing.
 */
package com.galvedex.android.constellation.lib.compose.m3.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation alert dialog: a Material3 AlertDialog in the theme's colors and text styles.
 * [bodyContent] is laid out under [text]; [onDismissRequest] runs when the user taps outside or
 * presses back.
 */
@Composable
fun StyledAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    confirmButton: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    bodyContent: (@Composable () -> Unit)? = null,
) {
    val color = Constellation.color
    // AlertDialog requires a confirm button, so a null one becomes an empty lambda rather than
    // null.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton?.invoke() },
        modifier = modifier,
        dismissButton = dismissButton,
        title = title?.let { titleContent ->
            { ProvideTextStyle(Constellation.textStyle.headingSmall) { titleContent() } }
        },
        text = if (text != null || bodyContent != null) {
            {
                // The text slot is null only when both text and bodyContent are null, so
                // AlertDialog then leaves out its text area; otherwise both share one column.
                Column {
                    if (text != null) {
                        ProvideTextStyle(Constellation.textStyle.body) { text() }
                    }
                    if (bodyContent != null) {
                        // The top padding applies even when text is null, so a body given alone
                        // still starts one default spacing below the title.
                        Column(modifier = Modifier.padding(top = Constellation.size.spacing.default)) {
                            // Unlike text, bodyContent gets no ProvideTextStyle and keeps whatever
                            // style AlertDialog provides to its text slot.
                            bodyContent()
                        }
                    }
                }
            }
        } else {
            null
        },
        shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
        containerColor = color.bg.neutral,
        titleContentColor = color.text.neutral,
        textContentColor = color.text.neutral,
    )
}
