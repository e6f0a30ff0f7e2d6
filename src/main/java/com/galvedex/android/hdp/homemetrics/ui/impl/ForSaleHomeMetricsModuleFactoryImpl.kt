/*
 * Builds the home-metrics module for a for-sale listing. It picks one source domain and asks the
 * state builder for metric states. A non-empty list is wrapped in HomeMetricsModuleState and
 * handed to the module factory. Anvil binds this class in the app scope as the
 * ForSaleHomeMetricsModuleFactory.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.ForSaleHomeMetricsModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHdpModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class ForSaleHomeMetricsModuleFactoryImpl @Inject constructor(
    private val forSaleHomeMetricsStateBuilder: ForSaleHomeMetricsStateBuilder,
    private val homeMetricsModuleFactory: HomeMetricsHdpModuleFactory,
) : ForSaleHomeMetricsModuleFactory {
    override fun create(
        propertyDomain: PropertyDomain?,
        homeMetricsDomain: HomeMetricsDomain?,
    ): HdpModuleType? {

        // The metrics domain wins whenever it is non-null, and the property domain is then
        // ignored. An empty metrics list from it returns null rather than falling back to the
        // property domain.
        if (homeMetricsDomain != null) {
            return forSaleHomeMetricsStateBuilder.create(homeMetricsDomain)
                .takeIf { it.isNotEmpty() }
                ?.let {
                    val moduleState = HomeMetricsModuleState(metrics = it)
                    homeMetricsModuleFactory.create(moduleState)
                }
        } else if (propertyDomain != null) {
            return forSaleHomeMetricsStateBuilder.create(propertyDomain)
                .takeIf { it.isNotEmpty() }
                ?.let {
                    val moduleState = HomeMetricsModuleState(metrics = it)
                    homeMetricsModuleFactory.create(moduleState)
                }
        } else {
            // Reached only when both arguments are null.
            return null
        }
    }
}
