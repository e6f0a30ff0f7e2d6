/*
 * Flattens the insights module fragment into one ordered list of phrases. Null insight groups,
 * null insights and null phrases are dropped, and then blank phrases are dropped too. A fragment
 * with no insights gives an empty phrase list, not an error.
 */
package com.galvedex.android.hdp.homeinsights.data.impl

import com.galvedex.android.hdp.homeinsights.data.HomeInsightsDomainBuilder
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
import javax.inject.Inject

class HomeInsightsDomainBuilderImpl @Inject constructor() : HomeInsightsDomainBuilder {
    /** Every phrase of every insight, blank ones left out. */
    override fun convertToDomain(homeInsightModuleFragment: HomeInsightModuleFragment): HomeInsightsDomain =
        HomeInsightsDomain(
            homeInsightModuleFragment.homeInsights.orEmpty().filterNotNull()
                .flatMap { it.insights.orEmpty().filterNotNull() }
                .flatMap { it.phrases.orEmpty().filterNotNull() }
                .filter { it.isNotBlank() }
        )
}
