/*
 * Shows up to ten raw digits as a formatted number such as (555) 123-4567, while the underlying
 * text stays unformatted. filter builds the formatted string and pairs it with one offset mapping
 * that moves cursor and selection positions between the raw and formatted text.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.min

internal class PhoneNumberVisualTransformation : VisualTransformation {

    private companion object {
        const val BASE_NUMBER_LENGTH = 10
        const val INSERTED_CHARS_LENGTH = 4
        const val END_PARENTHESES_INDEX = 3
        const val HYPHEN_INDEX = 6
        /**
         * Fourteen, because "(", ") " and "-" add four characters to the ten digits.
         */
        const val FORMATTED_CHARACTERS_LENGTH = INSERTED_CHARS_LENGTH + BASE_NUMBER_LENGTH
    }

    private val phoneNumberOffsetTranslator: OffsetMapping = object : OffsetMapping {
        // Example: raw offset 4, after "5551", becomes 4+3=7, just after "1" in "(555) 1". Any
        // result is capped at 14.
        override fun originalToTransformed(offset: Int): Int {
            val offsetCorrection =
                when (offset) {
                    0 -> 0
                    in 1..END_PARENTHESES_INDEX -> 1
                    in END_PARENTHESES_INDEX + 1..HYPHEN_INDEX -> 3
                    else -> 4
                }
            val correctedOffset = offset + offsetCorrection
            val maxIndex = FORMATTED_CHARACTERS_LENGTH
            return min(correctedOffset, maxIndex)
        }

        // Example: formatted offset 7 falls in 6..10, so it maps back to 7-3=4.
        override fun transformedToOriginal(offset: Int): Int {
            val offsetCorrection =
                when (offset) {
                    0 -> 0
                    in 1.. HYPHEN_INDEX - 1 -> 1
                    in HYPHEN_INDEX .. HYPHEN_INDEX + INSERTED_CHARS_LENGTH -> 3
                    else -> FORMATTED_CHARACTERS_LENGTH - BASE_NUMBER_LENGTH
                }
            return offset - offsetCorrection
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Text longer than ten characters is cut to its first ten, because the range 0..9 is
        // inclusive. Empty input gives empty output, with no "(".
        val trimmedText = if (text.text.length >= 10) text.text.substring(0..9) else text.text

        var out = if (trimmedText.isNotEmpty()) "(" else ""
        for (i in trimmedText.indices) {
            if (i == END_PARENTHESES_INDEX) {
                out += ") "
            }
            if (i == HYPHEN_INDEX) {
                out += "-"
            }
            out += trimmedText[i]
        }
        return TransformedText(
            AnnotatedString(out),
            phoneNumberOffsetTranslator
        )
    }
}
