package com.galvedex.android.hdp.pricehistory.ui

/**
 * Flag indicate price and tax change rate color
 */
enum class ChangeRateColor {
    /**
     * Indicate increase color.
     */
    GREEN,

    /**
     * Indicate decrease color.
     */
    RED
}
