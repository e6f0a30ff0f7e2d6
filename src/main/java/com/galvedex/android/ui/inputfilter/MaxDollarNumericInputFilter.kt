/*
 * Rejects edits that would push the numeric value of an Android text field above Int.MAX_VALUE. It
 * splices the incoming source into the current text at the edited range, cleans the result with
 * the formatter, and compares the number. It returns the source text to accept the edit, or an
 * empty string to drop it.
 */
package com.galvedex.android.ui.inputfilter

import android.text.InputFilter
import android.text.Spanned
import com.galvedex.android.ui.formatters.DollarNumericEditTextFormatter
import java.math.BigInteger

class MaxDollarNumericInputFilter(private val dollarNumericEditTextFormatter: DollarNumericEditTextFormatter) : InputFilter {
    override fun filter(
        source: CharSequence?,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned?,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        // Stays empty unless the check passes, so null source or dest, or any exception while
        // cleaning or parsing, rejects the edit.
        var newChar = ""
        try {
            source?.toString()?.let { currentString ->
                dest?.toString()?.let { destString ->
                    val fullStringBuilder =
                        StringBuilder(destString).replace(destStart, destEnd, currentString)
                    val fullString = fullStringBuilder.toString()
                    val fullStringCleaned: String = dollarNumericEditTextFormatter.getInputText(fullString)
                    val fullValue = BigInteger(fullStringCleaned)
                    val intValue = BigInteger.valueOf(Int.MAX_VALUE.toLong())
                    // Example: cleaned text 2147483647 is accepted, while 2147483648 exceeds the
                    // limit and leaves newChar empty.
                    if (fullValue <= intValue) {
                        newChar = currentString
                    }
                }
            }
        } catch (e: Exception) {
        }
        return newChar
    }
}
