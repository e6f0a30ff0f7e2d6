/*
 * Renders a small markdown subset as clickable Compose text: `**bold**` spans and `[label](url)`
 * links. MarkdownText first turns bold markers into bold spans. If a link remains, it rewrites
 * every link to its label and underlines only the first one, tagging it with a string annotation.
 * A tap on that annotation passes the url of the first link in the raw text to onLinkClicked.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Lookarounds reject runs of three or more asterisks, and the lazy body makes "**a** and **b**"
 * yield two matches, not one.
 */
private val boldRegex = Regex("(?<!\\*)\\*\\*(?!\\*).*?(?<!\\*)\\*\\*(?!\\*)")
/**
 * Group 1 is the label and group 2 the url; both are lazy so adjacent links match separately.
 */
private val linkRegex = Regex("\\[(.*?)\\]\\((.*?)\\)")

/**
 * Sample Usage:
 *
 * val markdownString = "This is an **example** of a **[markdown link](https://www.example.com)**"
 * MarkdownText(text = markdownString)
 */
@Composable
@Suppress("LambdaParameter")
fun MarkdownText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    markdownTextColor: Color = ConstellationTheme.colors.textLink,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    val boldAnnotatedString = getBoldAnnotatedString(text)
    var annotatedString = boldAnnotatedString
    var url = ""
    if (linkRegex.containsMatchIn(boldAnnotatedString)) {
        // The url is read from the raw text and only the first link's url is kept, so any
        // annotated tap reports it.
        url = linkRegex.find(text)?.let { matchResult ->
            if (matchResult.groupValues.size >= 2) {
                matchResult.groupValues[2]
            } else {
                ""
            }
        } ?: ""
        annotatedString = getLinkAnnotatedString(boldAnnotatedString, markdownTextColor)
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        onClick = { offset: Int ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.run {
                onLinkClicked?.invoke(url)
            }
        },
        style = style,
    )
}

fun getBoldAnnotatedString(text: String): AnnotatedString = buildAnnotatedString {
    val textPair = boldRegex.findAll(text).map { it.value }.toList()
    var currentStartingIndex = 0

    for (textToInsert in textPair) {
        // Search from the current position so repeated bold words resolve to their own match
        val insertIndex = text.indexOf(textToInsert, currentStartingIndex)
        val rawText = text.substring(currentStartingIndex until insertIndex)
        append(rawText)

        currentStartingIndex = insertIndex + textToInsert.length

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(textToInsert.removeSurrounding("**"))
        }
    }

    append(text.substring(currentStartingIndex until text.length))
}

@Composable
fun getLinkAnnotatedString(
    text: AnnotatedString,
    color: Color = ConstellationTheme.colors.textLink,
): AnnotatedString = buildAnnotatedString {
    // Only the first link is styled and annotated; later links just lose their markup.
    linkRegex.find(text)?.let { matchResult: MatchResult ->
        val textToStyle = matchResult.groupValues[1]
        // Appending slices of the AnnotatedString keeps the bold spans made earlier.
        val onlyLinkText = replaceLinksWithLabels(text)

        // The first label starts where its link did, since nothing before it is replaced.
        val startIndex = matchResult.range.first

        if (startIndex < 0) {
            append(onlyLinkText)
            return@buildAnnotatedString
        }

        // For "See [docs](u) now" the result is "See docs now", with startIndex 4 and endIndex 8,
        // so "docs" is styled and " now" follows.
        val endIndex = startIndex + textToStyle.length

        val beforeLink = onlyLinkText.subSequence(0, startIndex)
        append(beforeLink)

        withStyle(
            style = SpanStyle(
                color = color,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            // Tag and value are both the label; the click handler only checks that an annotation
            // exists.
            pushStringAnnotation(tag = textToStyle, annotation = textToStyle)
            append(textToStyle)
        }

        val afterLink = onlyLinkText.subSequence(endIndex, onlyLinkText.length)
        append(afterLink)
    }
}

private fun replaceLinksWithLabels(text: AnnotatedString): AnnotatedString = buildAnnotatedString {
    var last = 0
    for (match in linkRegex.findAll(text)) {
        append(text.subSequence(last, match.range.first))
        val label = match.groups[1]?.range
        // Group ranges are inclusive, hence +1 for the exclusive subSequence end.
        if (label != null) append(text.subSequence(label.first, label.last + 1))
        last = match.range.last + 1
    }
    // Tail after the last link, or the whole text when there is none.
    append(text.subSequence(last, text.length))
}
