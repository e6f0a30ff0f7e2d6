/*
 * Picks the insight phrases for the user's treatment out of the fragment, taking the treatment id
 * from the feature flag manager.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsHomeInsightsDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment

/** The phrases of the first insight made for the user's insights treatment; none made for it, no part. */
class RentalsHomeInsightsDomainBuilderImpl(
    private val homeInsightsFeatureFlagManager: HomeInsightsFeatureFlagManager,
) : RentalsHomeInsightsDomainBuilder {
    override fun convertToDomain(homeInsightModuleFragment: HomeInsightModuleFragment): HomeInsightsDomain? {
        val treatmentId = homeInsightsFeatureFlagManager.getInsightsTreatmentId()
        // Null lists and entries are dropped at each level. Insights from every group are
        // flattened before the first treatment match is taken, blank phrases are removed, and an
        // empty result gives null.
        return homeInsightModuleFragment.homeInsights.orEmpty().filterNotNull()
            .flatMap { it.insights.orEmpty().filterNotNull() }
            .firstOrNull { it.treatmentId == treatmentId }
            ?.phrases?.filterNotNull()?.filter { it.isNotBlank() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { HomeInsightsDomain(it) }
    }
}
