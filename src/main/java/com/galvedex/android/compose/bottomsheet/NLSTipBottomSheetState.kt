/*
 * Holds a bottom sheet's title and three tips, and joins them into one numbered string.
 */
package com.galvedex.android.compose.bottomsheet

data class NLSTipBottomSheetState(
    override val title: String,
    val tip1: String,
    val tip1Details: String,
    val tip2: String,
    val tip3: String
) : BottomSheetInfoState() {

    /**
     * Only tip 1 carries details: title "T", tips "a", "b", "c" and details "d" give "T 1. a d 2.
     * b 3. c".
     */
    val contentDescription: String
        get() = title +
            " 1. $tip1 $tip1Details" +
            " 2. $tip2" +
            " 3. $tip3"
}
