/*
 * Formats a digit string as dollars and cents for a Compose text field without changing the stored
 * input. filter parses the digits into a cent count, builds comma-grouped dollars and two-digit
 * cents, and pairs that text with a cursor mapping that pins the cursor to the end of either text.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Visual transformation used for mark condition replacement cost input field.
 *
 * Ignores non-numeric characters and formats the output in the following pattern.
 * Example:
 *   1234567 -> $12,345.67
 *   123     -> $1.23
 *   12      -> $0.12
 *   1       -> $0.01
 */
class CurrencyVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input shows nothing, so every offset maps to 0 in both directions.
        if (text.isEmpty()) {
            return TransformedText(AnnotatedString(""), object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return 0
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return 0
                }
            })
        }

        // Non-digits are dropped, and input with no digits at all counts as 0 cents.
        val originalTextInCents = text.toString().filter { it.isDigit() }.let { digits ->
            if (digits.isEmpty()) 0L else digits.toLong()
        }

        val dollarsText = (originalTextInCents / 100).toString()

        val centsWithoutTrailingZero = originalTextInCents % 100
        // Pads single-digit cents, so 1205 gives "12" and "05".
        val centsText = if (centsWithoutTrailingZero < 10) {
            "0$centsWithoutTrailingZero"
        } else {
            centsWithoutTrailingZero.toString()
        }

        // Groups dollars by threes from the right: "12345" reverses to "54321", chunks to "543,21"
        // and reverses to "12,345".
        val combinedDollarsText = dollarsText.reversed().chunked(3).joinToString(",").reversed()
        val finalFormattedText = combinedDollarsText + "." + centsText
        val formattedText = AnnotatedString("$$finalFormattedText")

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                /**
                 * This is the amount we need to add to the digits to get final string
                 *  > Dollar sign $ and the decimal point .
                 *  > When there are more than three digits (comma)
                 */
                val currentTextLength = originalTextInCents.toString().length
                val extraCharactersForFormatting = formattedText.count { !it.isDigit() }
                // Ignores offset and returns the formatted length: 12345 has 5 digits plus "$" and
                // "." for 7 in "$123.45"; under 3 digits the text is always 5 characters, as in
                // "$0.05".
                return when {
                    currentTextLength < 3 -> 5
                    else -> currentTextLength + extraCharactersForFormatting
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Also ignores offset, returning the digit count of the parsed value, or 0 when
                // that value is zero.
                return if (originalTextInCents == 0L) {
                    0
                } else {
                    originalTextInCents.toString().length
                }
            }
        }

        return TransformedText(formattedText, offsetMapping)
    }

    companion object
}
