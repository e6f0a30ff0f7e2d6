/*
 * Converts HTML in two steps. It parses the text into an Android Spanned, copies the plain text
 * into a builder and re-adds each supported span as a SpanStyle over the same offsets. Both steps
 * are cached with remember.
 */
package com.galvedex.android.finance.instant.verification.utils

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Converts received HTML string into styled [AnnotatedString]
 *
 * NOTE: currently only B, I, U and foreground color styles are supported
 */
@Composable
fun String.toHtmlToAnnotatedString(): AnnotatedString {
    // The HTML is parsed again only when the receiver string changes.
    val spannedText = remember(key1 = this) { mutableStateOf(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)) }

    return remember (key1 = spannedText.value) {
        AnnotatedString.Builder().apply {
            // Appending the Spanned's plain text first lets the span offsets below index the same
            // characters; for example "<b>Hi</b> there" gives "Hi there" with bold over 0..2.
            append(spannedText.value.toString())

            // Fetches spans of every type; any the when below does not match is dropped.
            val spans = spannedText.value.getSpans(0, spannedText.value.length, Any::class.java)
            spans.forEach { span ->
                val start = spannedText.value.getSpanStart(span)
                val end = spannedText.value.getSpanEnd(span)

                when (span) {
                    is StyleSpan -> {
                        // A BOLD_ITALIC style matches neither branch, so it adds no style.
                        when (span.style) {
                            Typeface.BOLD -> addStyle(style = SpanStyle(fontWeight = FontWeight.Bold), start, end)
                            Typeface.ITALIC -> addStyle(style = SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        }
                    }
                    is UnderlineSpan -> addStyle(style = SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    is ForegroundColorSpan -> addStyle(style = SpanStyle(color = Color(span.foregroundColor)), start, end)
                }
            }
        }.toAnnotatedString()
    }
}
