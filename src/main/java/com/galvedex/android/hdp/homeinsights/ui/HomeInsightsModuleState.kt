/*
 * Input to the insights module: the tags to show, plus an optional header.
 */
package com.galvedex.android.hdp.homeinsights.ui

data class HomeInsightsModuleState(
    val homeInsights: List<String>,
    val showHeader: Boolean = false,
    val headerId: Int? = null
)
