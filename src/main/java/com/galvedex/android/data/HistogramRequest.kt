package com.galvedex.android.data

/**
 * Asks the property search to return a histogram of the matching homes over one filter field
 * (for example price), so a filter control can draw the distribution.
 */
data class HistogramRequest(
    val field: String,
)
