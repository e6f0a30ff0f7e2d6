package com.galvedex.android.hdp.homemetrics.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.impl.ForSaleHomeMetricsStateBuilder
import javax.inject.Inject

/**
 * The home metrics hub's state (time on the site, views, saves) from the page's [HomeMetricsDomain]
 * part. Null when the part is not loaded, is of another type or gives no metric.
 */
class HomeMetricsHubStateBuilder @Inject constructor(
    private val forSaleHomeMetricsStateBuilder: ForSaleHomeMetricsStateBuilder,
) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): HomeMetricsModuleState? {
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? HomeMetricsDomain ?: return null
        return forSaleHomeMetricsStateBuilder.create(domain).takeIf { it.isNotEmpty() }?.let { HomeMetricsModuleState(metrics = it) }
    }
}
