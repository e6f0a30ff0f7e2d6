package com.galvedex.android.homecomparison.comparison

/**
 * One table row: a label plus one cell string per compared home, in column order.
 */
data class HomeComparisonRowData(
    val title: String,
    val cellContent: List<String>
)
