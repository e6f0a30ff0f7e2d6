/*
 * Maps cursor positions between a raw percentage entry and its displayed digits. For each raw
 * character, it records where that character appears in the formatted string, searching from the
 * character's own position.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.ui.text.input.OffsetMapping

class PercentageOffsetMapping(originalText: String, formattedText: String) : OffsetMapping {

    private val originalLength = originalText.length
    private val indexes = findDigitIndexes(originalText, formattedText)

    private fun findDigitIndexes(firstString: String, secondString: String): List<Int> {
        val result = mutableListOf<Int>()
        var startIndex = 0

        // For raw "50" and formatted "50" the list is [0, 1], so raw offset 2 maps to 2 and
        // formatted offset 3 maps back to 2. A raw character missing from the formatted string,
        // such as '%', empties the list.
        for (char in firstString) {
            result.add(secondString.indexOf(char, startIndex))
            startIndex++
        }
        if (result.contains(-1)) return emptyList()
        return result
    }

    override fun originalToTransformed(offset: Int) = if (offset >= originalLength) {
        (indexes.lastOrNull() ?: -1) + 1
    } else {
        indexes.getOrElse(offset) { (indexes.lastOrNull() ?: -1) + 1 }
    }

    override fun transformedToOriginal(offset: Int): Int {
        val originalPos = indexes.indexOfFirst { it >= offset }
        return if (originalPos == -1) originalLength else originalPos
    }
}
