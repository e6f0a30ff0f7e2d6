/*
 * A titled legend, with legendMaxRows defaulting to one row per slice.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

data class PieChartLegendState(
    val title: String,
    val slices: List<PieChartSlice>,
    val legendMaxRows: Int = slices.size
)
