/*
 * Contract for turning the home insights module fragment of a details query into the insights
 * domain part.
 */
package com.galvedex.android.hdp.homeinsights.data

import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment

interface HomeInsightsDomainBuilder {
    fun convertToDomain(homeInsightModuleFragment: HomeInsightModuleFragment): HomeInsightsDomain
}
