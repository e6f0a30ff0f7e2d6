/*
 * Splits the text at the positions of the link keys and rebuilds it, copying the plain runs and
 * styling or linking each key.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

/**
 * The footer's legal text. Each key of [onClickCommands] found in [text] becomes a link, in
 * [textLinkColor], to its URL; a key with an empty URL is styled but opens nothing.
 */
@Composable
internal fun TermsAndConditions(
    modifier: Modifier,
    text: String,
    onClickCommands: Map<String, String>,
    style: TextStyle,
    textLinkColor: Color,
) {
    // Only a key's first occurrence counts. Empty keys, which indexOf places at 0, and keys absent
    // from the text are dropped.
    val links = onClickCommands.mapNotNull { (linkText, url) ->
        text.indexOf(linkText).takeIf { linkText.isNotEmpty() && it >= 0 }?.let { Triple(it, linkText, url) }
    }.sortedBy { it.first }
    // For "Read Terms and Privacy" with keys at 5 and 15, the pieces are "Read ", Terms, " and ",
    // Privacy and an empty tail.
    val annotated = buildAnnotatedString {
        var start = 0
        // A key that starts inside text already emitted is skipped, as happens when two keys share
        // index 0.
        links.forEach { (index, linkText, url) ->
            if (index < start) return@forEach
            append(text.substring(start, index))
            if (url.isEmpty()) {
                pushStyle(SpanStyle(color = textLinkColor))
                append(linkText)
                pop()
            } else {
                withLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = textLinkColor)))) { append(linkText) }
            }
            start = index + linkText.length
        }
        // When there are no links, this appends the whole text.
        append(text.substring(start))
    }
    Text(text = annotated, modifier = modifier, style = style)
}
