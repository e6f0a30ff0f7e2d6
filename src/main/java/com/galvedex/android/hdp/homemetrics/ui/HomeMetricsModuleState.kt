package com.galvedex.android.hdp.homemetrics.ui

/**
 * The home's metrics in a row, with [separator] drawn between two metrics (none when null).
 */
data class HomeMetricsModuleState(
    val homeMetrics: List<HomeMetricState>,
    val separator: String? = "|",
) {
    constructor(metrics: List<HomeMetricState>) : this(homeMetrics = metrics)
}

/**
 * One metric: its value and label, which of the two is bold, and an optional tooltip text.
 */
data class HomeMetricState(
    val value: String,
    val label: String,
    val boldBehavior: BoldBehavior,
    val tooltip: String? = null,
)
