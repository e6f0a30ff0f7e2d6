/*
 * Contract for turning an optional property domain or home-metrics domain, both defaulting to
 * null, into a module type, or null when none can be built.
 */
package com.galvedex.android.hdp.homemetrics.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain

public interface ForSaleHomeMetricsModuleFactory {
    public fun create(
        propertyDomain: PropertyDomain? = null,
        homeMetricsDomain: HomeMetricsDomain? = null,
    ): HdpModuleType?
}
