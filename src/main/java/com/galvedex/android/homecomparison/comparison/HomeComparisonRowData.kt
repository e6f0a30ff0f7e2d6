package com.galvedex.android.homecomparison.comparison

/**
 * One table row: a label plus one cell string per compared home, in column order.
 */
data class HomeComparisonRowData(
    val title: String,
    val cellContent: List<String>
)

/**
 * A row built from one possibly missing value per home; a missing value shows as an empty cell.
 */
fun HomeComparisonRowData(label: String, data: List<String?>): HomeComparisonRowData =
    HomeComparisonRowData(title = label, cellContent = data.map { it.orEmpty() })
