/*
 * Contract for mapping the home metrics module fragment of a details query onto the metrics domain
 * part.
 */
package com.galvedex.android.hdp.homemetrics.data.builder

import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment

interface HomeMetricsDomainBuilder {
    fun convertToDomain(homeMetricsModuleFragment: HomeMetricsModuleFragment): HomeMetricsDomain
}
