package com.galvedex.android.hdp.ataglance.ui.impl

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Formats [AtAGlanceTooltipState] into body text [AnnotatedString] for a tooltip bottom sheet.
 *
 * Supports indent for wrapped lines in bullet points to align with text, rather than the leading bullet symbol.
 * Uses ParagraphStyle with TextIndent(restLine = indentSize).
 */
object AtAGlanceTooltipBodyTextFormatter {

    fun createTooltipTextForBottomSheet(
        tooltipState: AtAGlanceTooltipState,
        indentSize: TextUnit,
    ): AnnotatedString {
        // With no bullets, the text gets no paragraph style, and a trailing newline is appended in
        // both branches.
        return if (tooltipState.bulletPoints.isEmpty()) {
            buildAnnotatedString {
                append(tooltipState.text)
                append("\n")
            }
        } else {
            val indentedParagraphStyle = ParagraphStyle(
                textIndent = TextIndent(restLine = indentSize)
            )
            buildAnnotatedString {
                append(tooltipState.text)
                tooltipState.bulletPoints.forEach { bullet ->
                    withStyle(indentedParagraphStyle) {
                        // Each bullet is its own styled paragraph, so restLine indent applies to
                        // its wrapped lines only; the first line starts with the bullet.
                        append("\u2022")
                        append("\t\t")
                        append(bullet)
                    }
                }
                // The trailing newline lands after the last bullet paragraph, outside its style.
                append("\n")
            }
        }
    }
}
