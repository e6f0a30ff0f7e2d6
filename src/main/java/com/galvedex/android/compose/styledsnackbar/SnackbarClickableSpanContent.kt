package com.galvedex.android.compose.styledsnackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The body of a snackbar whose message carries links: the message followed by its clickable span
 * (bold and underlined), and the overflow span on its own line. Tapping the body runs
 * [onClick] and the [state]'s own onClick.
 */
@Composable
fun SnackbarClickableSpanContent(
    state: SnackbarViewState,
    onClick: () -> Unit,
) {
    val linkStyle = SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
    Column(
        modifier = Modifier.clickable {
            onClick()
            state.onClick()
        },
    ) {
        Text(
            text = buildAnnotatedString {
                append(state.message)
                state.clickableSpan?.takeIf { it.isNotEmpty() }?.let { span ->
                    append(" ")
                    withStyle(linkStyle) { append(span) }
                }
            },
            style = Constellation.textStyle.bodySmall,
            color = LocalContentColor.current,
        )
        state.clickableOverflowSpan?.takeIf { it.isNotEmpty() }?.let { span ->
            Text(
                text = buildAnnotatedString { withStyle(linkStyle) { append(span) } },
                style = Constellation.textStyle.bodySmall,
                color = LocalContentColor.current,
            )
        }
    }
}
