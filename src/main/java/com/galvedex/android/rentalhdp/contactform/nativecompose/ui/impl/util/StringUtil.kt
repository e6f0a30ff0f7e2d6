/*
 * Adds phone punctuation by position: "(" first, ") " before the fourth character and "-" before
 * the seventh, so "5551234567" becomes "(555) 123-4567".
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util

internal fun String.formatToPhoneNumber(): String {
    val inputPhoneNumber = this

    // Length is not checked: empty input gives "(" and "55" gives "(55".
    val stringBuilder = StringBuilder("(")
    var index = 0
    for (char in inputPhoneNumber) {
        if (index == 3) {
            stringBuilder.append(") ")
        }
        if (index == 6) {
            stringBuilder.append('-')
        }
        stringBuilder.append(char)
        index += 1
    }

    return stringBuilder.toString()
}
