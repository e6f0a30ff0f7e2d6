package com.galvedex.android.buyingpower.ui.transformations

import androidx.compose.ui.text.input.OffsetMapping

import java.util.ArrayList

/**
 * Maps cursor offsets between a digits-only string and its formatted form by recording where each
 * original digit lands. Example: "1234" formatted as "1,234" gives indexes [0, 2, 3, 4].
 */
class CurrencyOffsetMapping
    constructor(
        originalText: String,
        formattedText: String,
    ) : OffsetMapping {
        private val originalLength = originalText.length
        private val indexes = findDigitIndexes(originalText, formattedText)

        private fun findDigitIndexes(
            firstString: String,
            secondString: String,
        ): List<Int> {
            var index = 0
            val found = mutableMapOf<Char, Int>()

            // adding result initial list capacity to the size of the first string
            val result: MutableList<Int> = ArrayList(firstString.length)

            // Leading zeros the formatting dropped have no digit of their own in the second string.
            val dropped = (firstString.length - secondString.count { it.isDigit() }).coerceIn(0, firstString.length)

            for (digit in firstString) {
                // A dropped leading zero sits at the start of the formatted text.
                if (index < dropped) {
                    result.add(0)
                    index++
                    continue
                }
                val position =
                    if (!found.containsKey(digit)) {
                        // A digit's first sighting counts as occurrence 1, so a repeat of the same
                        // digit asks findNextOccurrence for the second match.
                        found[digit] = found.getOrDefault(digit, 1)

                        // Searches from the digit's own position, since separators only push
                        // digits rightward, never left.
                        secondString.indexOf(digit, index - dropped)
                    } else {
                        found[digit] = found.getOrDefault(digit, 0) + 1
                        findNextOccurrence(secondString, digit, found[digit]!!)
                    }
                result.add(position)
                index++
            }

            // If any digit can't be found, the list is emptied; then originalToTransformed throws
            // on any offset.
            return if (result.contains(-1)) {
                emptyList()
            } else {
                result
            }
        }

        private fun findNextOccurrence(
            inputString: String,
            searchCharacter: Char,
            count: Int,
        ): Int {
            var occurrenceCount = 0
            for (i in inputString.indices) {
                if (inputString[i] == searchCharacter) {
                    occurrenceCount++
                    if (occurrenceCount == count) {
                        return i
                    }
                }
            }
            return -1
        }

        // An offset at or past the end maps one past the last digit's formatted position, e.g. 4
        // in "1234" maps to 5.
        override fun originalToTransformed(offset: Int) = if (offset >= originalLength) (indexes.lastOrNull() ?: -1) + 1 else indexes.getOrElse(offset) { (indexes.lastOrNull() ?: -1) + 1 }

        /**
         * Map the offset in the transformed text to the offset in the original text.
         */
        override fun transformedToOriginal(offset: Int): Int {
            // The first digit at or after the offset; a cursor just before a comma lands on the
            // digit that follows it.
            val index = indexes.indexOfFirst { it >= offset }
            return index.takeIf { it > -1 } ?: originalLength
        }
    }
