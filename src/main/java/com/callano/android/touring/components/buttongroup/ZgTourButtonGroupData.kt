package com.callano.android.touring.components.buttongroup

/**
 * A two-button choice: which one is selected, and each button's key and text.
 */
data class ZgTourButtonGroupData(
    val selectedOption: ZgTourButtonGroupOption,
    val leftKey: String,
    val leftText: String,
    val rightKey: String,
    val rightText: String,
)
