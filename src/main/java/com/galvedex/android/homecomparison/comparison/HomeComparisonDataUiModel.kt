package com.galvedex.android.homecomparison.comparison

/**
 * [homes] - All the Home Comparison data
 */
data class HomeComparisonDataUiModel(
    val homes: List<HomeComparisonPropertyData> = ArrayList()
)
