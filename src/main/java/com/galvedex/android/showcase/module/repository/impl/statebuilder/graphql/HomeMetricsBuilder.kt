/*
 * Copies the metrics from a home metrics module fragment into the HomeMetrics data class.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.data.HomeMetrics
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment

class HomeMetricsBuilder() {
    fun convertHomeMetrics(homeMetricsModuleFragment: HomeMetricsModuleFragment?): HomeMetrics? {
        // A null fragment yields null; otherwise pageViewCount becomes viewCount and favoriteCount
        // becomes saveCount, while the two time fields keep their names.
        return if (homeMetricsModuleFragment != null) {
            HomeMetrics(
                timeOnZillow = homeMetricsModuleFragment.timeOnZillow,
                daysOnZillow = homeMetricsModuleFragment.daysOnZillow,
                viewCount = homeMetricsModuleFragment.pageViewCount,
                saveCount = homeMetricsModuleFragment.favoriteCount,
            )
        } else {
            null
        }
    }
}
