package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Simple list of text entries with a title
 *
 * @param title module title
 * @param textLines list of text entries
 * @param modifier modifier applied to the text
 */
@Composable
fun TitledList(title: String, textLines: List<String>, modifier: Modifier = Modifier) {
    // The title comes first in bold and each entry follows on its own line, e.g. title "Schools"
    // with ["A", "B"] gives "Schools\nA\nB". With an empty list only the title shows.
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(title)
        }

        // The newline goes before each entry rather than after, so there is never a trailing blank
        // line.
        textLines.forEach {
            append("\n$it")
        }
    }

    Text(modifier = modifier, text = annotatedText, style = Constellation.textStyle.body)
}
