package com.galvedex.android.bdp.whatsSpecial.data

import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment

/** A building's insights: every phrase of its insights, in order; none gives no part. */
class BdpInsightsDomainBuilder {
    fun convertToDomain(data: BuildingInsightModuleFragment): HomeInsightsDomain? =
        data.homeInsights?.insights.orEmpty().flatMap { it?.phrases.orEmpty().filterNotNull() }
            .takeIf { it.isNotEmpty() }
            ?.let { HomeInsightsDomain(it) }
}
