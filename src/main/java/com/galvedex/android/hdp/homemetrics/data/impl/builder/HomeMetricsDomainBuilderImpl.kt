package com.galvedex.android.hdp.homemetrics.data.impl.builder

import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import javax.inject.Inject

/** Time on the site, page views and saves of the listing, as the module fragment gives them. */
class HomeMetricsDomainBuilderImpl @Inject constructor() : HomeMetricsDomainBuilder {
    override fun convertToDomain(homeMetricsModuleFragment: HomeMetricsModuleFragment) = HomeMetricsDomain(
        timeOnZillow = homeMetricsModuleFragment.timeOnZillow,
        viewCount = homeMetricsModuleFragment.pageViewCount,
        saveCount = homeMetricsModuleFragment.favoriteCount,
    )
}
