/*
 * Converts an Android Spanned into a Compose AnnotatedString by copying the plain text first and
 * then re-adding the supported styles over the same character ranges.
 */
package com.galvedex.android.finance.prequalification.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The text of parsed HTML with its bold, italic and underlined runs kept as styles; other spans
 * are dropped.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString.toString())
    // Asking for spans of type Any over the whole length returns every span. Their offsets line up
    // with the AnnotatedString because the full text was appended first, starting at 0.
    getSpans(0, length, Any::class.java).forEach { span ->
        val style = when {
            // Only exact BOLD or ITALIC values match. A StyleSpan with BOLD_ITALIC matches neither
            // branch and is dropped.
            span is StyleSpan && span.style == Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            span is StyleSpan && span.style == Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            span is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            else -> null
        }
        style?.let { addStyle(it, getSpanStart(span), getSpanEnd(span)) }
    }
}
