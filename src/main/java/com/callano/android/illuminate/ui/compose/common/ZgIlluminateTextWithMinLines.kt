package com.callano.android.illuminate.ui.compose.common

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme

/**
 * Text that lays out short of minLines gets lines appended, which triggers one more layout; once
 * lineCount reaches minLines the pad is zero, so no further lines are added.
 */
@Composable
fun ZgIlluminateTextWithMinLines(
    text: String,
    minLines: Int,
    maxLines: Int = Integer.MAX_VALUE,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current
) {
    // The padded text is kept in state so each layout pass can append blank lines; remember
    // is keyed on text, so a new value starts again from the unpadded string.
    var formattedText by remember(text) { mutableStateOf(text) }
    Text(
        text = formattedText,
        modifier = modifier,
        color = ZgIlluminateComposeTheme.colors.textSecondary,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result ->
            // Pad with blank lines until the text occupies at least minLines lines
            formattedText += "\n ".repeat((minLines - result.lineCount).coerceAtLeast(0))
        },
        style = style
    )
}
