package com.galvedex.android.home.search.filter.common.state

/** A min/max pair picked from one list of values, by position (0 is the list's "Any"). */
data class RangeFilterState(
    val minIndex: Int = 0,
    val maxIndex: Int = 0,
)
