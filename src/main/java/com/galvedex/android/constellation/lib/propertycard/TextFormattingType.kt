/*
 * Declares three internal text formatting kinds: NUMBER_BOLD, BOLD_PRICE and NONE.
 */
package com.galvedex.android.constellation.lib.propertycard

internal enum class TextFormattingType {
    NUMBER_BOLD, BOLD_PRICE, NONE
}
