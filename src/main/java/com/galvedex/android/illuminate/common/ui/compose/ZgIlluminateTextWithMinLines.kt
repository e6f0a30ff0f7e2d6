/*
 * Shows secondary-colored text that fills at least minLines lines by growing its own string after
 * layout. The text sits in remembered state; the layout callback counts the lines drawn and, if
 * there are too few, appends blank lines, which causes another composition and layout until the
 * count is reached.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun ZgIlluminateTextWithMinLines(
    modifier: Modifier = Modifier,
    text: String,
    minLines: Int,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    // The state is keyed on text, so a new value starts again from the unpadded string.
    val formattedText = remember(text) { mutableStateOf(text) }

    // Pads the text with blank lines until it spans at least minLines lines
    val onTextLayout = remember(minLines, formattedText) {
        { result: TextLayoutResult ->
            val currentLineCount = result.lineCount
            // For example, with minLines 3 and a one-line layout, linesToAdd is 2, so "\n \n " is
            // appended and the next layout reports 3 lines, which adds nothing more.
            val linesToAdd = minLines - currentLineCount
            if (linesToAdd > 0) {
                formattedText.value = formattedText.value + "\n ".repeat(linesToAdd)
            }
        }
    }

    // The explicit color overrides any color set in style.
    Text(
        text = formattedText.value,
        modifier = modifier,
        color = ConstellationTheme.colors.textSecondary,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}
