/*
 * Renders one clickable paragraph of body text, followed by a space and a smaller link-colored
 * phrase. A tap on the whole paragraph, not just the phrase, triggers the callback. The extension
 * at the end turns theme text styles into span styles, so both runs can sit in one annotated
 * string.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun SectionTrailingLinkedText(
    text: String,
    trailingLinkText: String,
    onClick: () -> Unit
) {
    // Both runs share one string, so they wrap as a single paragraph. For example, "Need help?"
    // and "Contact us" become "Need help? Contact us", with only the second part in link color.
    val annotatedText = buildAnnotatedString {
        withStyle(
            Constellation.textStyle.body.toSpanStyle()
        ) {
            append(text)
        }
        // The separating space has no span style, so it takes the Text's default style.
        append(" ")
        // Only the color differs from bodySmall here.
        withStyle(
            Constellation.textStyle.bodySmall.toSpanStyle(
                color = ConstellationTheme.colors.textLink
            )
        ) {
            append(trailingLinkText)
        }
    }
    // Padding comes before clickable in the chain, so the top padding lies outside the touch area.
    Text(
        text = annotatedText,
        modifier = Modifier
            .padding(
                top = ConstellationTheme.dimen.spacingSmall
            )
            .clickable {
                // This fires for a tap anywhere on the text, because nothing limits it to the link
                // run.
                onClick()
            }
    )
}

// Keeps only the font attributes of the style, optionally with another color.
@Composable
fun TextStyle.toSpanStyle(color: Color = this.color): SpanStyle =
    SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily
    )
