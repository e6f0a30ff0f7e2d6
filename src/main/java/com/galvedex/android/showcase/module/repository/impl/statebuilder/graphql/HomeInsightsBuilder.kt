/*
 * Extracts a single Insights value from a home insight module fragment.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.data.Insights
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment

class HomeInsightsBuilder() {
    fun convertHomeInsights(insight: HomeInsightModuleFragment?): Insights? {
        // Only the first insights entry of the first homeInsights item is used; a null or empty
        // list at any level yields null.
        return insight?.homeInsights?.firstOrNull()?.insights?.firstOrNull()?.let {
            // Null phrase entries are dropped, so [a, null, b] becomes [a, b]; a null list stays
            // null.
            val phrases = it.phrases
            Insights(
                phrases = phrases?.filterNotNull(),
                modelId = it.modelId,
                treatmentId = it.treatmentId
            )
        }
    }
}
