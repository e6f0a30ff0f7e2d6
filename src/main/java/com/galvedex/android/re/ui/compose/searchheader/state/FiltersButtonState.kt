/*
 * Filter count for the filters button; spoken text defaults to the count's digits.
 */
package com.galvedex.android.re.ui.compose.searchheader.state

data class FiltersButtonState(
    val filterCount: Int = 0,
    val filterCountAccessibilityString: String = filterCount.toString()
)
