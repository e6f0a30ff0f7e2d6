/*
 * Declares the contract for turning a time text and optional view and save counts into metric
 * rows.
 */
package com.galvedex.android.hdp.homemetrics.ui.usecase

import com.galvedex.android.hdp.homemetrics.ui.HomeMetricState

public interface CreateHomeMetricsUseCase {
    public fun createHomeMetrics(
        timeOnZillow: String?,
        viewCount: Int?,
        saveCount: Int?
    ): List<HomeMetricState>
}
