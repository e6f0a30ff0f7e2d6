/*
 * Maps cursor positions between a raw digit string and its currency-formatted form for a Compose
 * text field. At construction it records, for each raw character, its index in the formatted text,
 * and both mapping directions read only that list. If any character cannot be found, the list is
 * empty, so every raw offset maps to 0 and every formatted offset maps to the raw length.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.ui.text.input.OffsetMapping

class CurrencyOffsetMapping(originalText: String, formattedText: String) : OffsetMapping {

    private val originalLength = originalText.length
    private val indexes = findDigitIndexes(originalText, formattedText)

    /**
     * For raw "1000" and formatted "$1,000": '1' is searched from index 0 and found at 1. The
     * first '0' is searched from index 1 and found at 3. Each later '0' takes the next occurrence
     * of '0' counted across the whole string, at 4 and then 5, giving [1, 3, 4, 5].
     */
    private fun findDigitIndexes(firstString: String, secondString: String): List<Int> {
        val result = mutableListOf<Int>()
        val frequencyMap = mutableMapOf<Char, Int>()
        var startIndex = 0

        for (char in firstString) {
            var index = secondString.indexOf(char, startIndex)
            if (frequencyMap.containsKey(char)) {
                frequencyMap[char] = frequencyMap.getOrDefault(char, 0) + 1
                index = findNextOccurrence(secondString, char, frequencyMap[char]!!)
            } else {
                frequencyMap[char] = frequencyMap.getOrDefault(char, 1)
            }
            result.add(index)
            startIndex++
        }
        if (result.contains(-1)) return emptyList()
        return result
    }

    private fun findNextOccurrence(inputString: String, searchCharacter: Char, count: Int): Int {
        var occurrenceCount = 0
        for (i in inputString.indices) {
            if (inputString[i] == searchCharacter) {
                occurrenceCount++
                if (occurrenceCount == count) {
                    return i
                }
            }
        }
        return -1 // Character not found
    }

    override fun originalToTransformed(offset: Int) = if (offset >= originalLength) {
        (indexes.lastOrNull() ?: -1) + 1
    } else {
        indexes.getOrElse(offset) { (indexes.lastOrNull() ?: -1) + 1 }
    }

    override fun transformedToOriginal(offset: Int): Int {
        // With [1, 3, 4, 5], formatted offset 2 gives raw offset 1, because 3 is the first entry
        // at or after 2. Offset 6 matches no entry and gives the raw length, 4.
        val originalPos = indexes.indexOfFirst { it >= offset }
        return if (originalPos == -1) originalLength else originalPos
    }
}
