/*
 * Shows a percentage field's text with every '%' removed and one '%' appended, so the sign stays
 * at the end and is not part of the edited value. The instance is remembered for the whole
 * composition because the transformation holds no state.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun rememberPercentageVisualTransformation(): VisualTransformation =
    remember { PercentageVisualTransformation() }

class PercentageVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalString = text.text.trim()
        val transformedText = text.text.replace("%", "")
        // When nothing is left after removing '%', the field shows empty text and both offset
        // directions map to 0.
        if (transformedText.isEmpty()) {
            return TransformedText(
                AnnotatedString(transformedText),
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int = 0
                    override fun transformedToOriginal(offset: Int): Int = 0
                }
            )
        }
        // The mapping is built against the text without the appended '%', so an offset past the
        // last digit maps to the position just before the sign.
        return TransformedText(
            AnnotatedString("$transformedText%"),
            PercentageOffsetMapping(originalString, transformedText)
        )
    }
}
