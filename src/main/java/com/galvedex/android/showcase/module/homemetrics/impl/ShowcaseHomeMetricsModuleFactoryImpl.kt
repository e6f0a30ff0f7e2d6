/*
 * Builds the home-metrics module in three steps: the state builder extracts a list of
 * HomeMetricState from the PropertyDomain, that list is wrapped in a HomeMetricsModuleState, and
 * HomeMetricsHdpModuleFactory turns the state into the module. The class is bound as the
 * ShowcaseHomeMetricsModuleFactory in AppScope.
 */
package com.galvedex.android.showcase.module.homemetrics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHdpModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import com.galvedex.android.showcase.module.homemetrics.ShowcaseHomeMetricsModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseHomeMetricsModuleFactoryImpl @Inject constructor(
    private val showcaseHomeMetricsStateBuilder: ShowcaseHomeMetricsStateBuilder,
    private val homeMetricsHdpModuleFactory: HomeMetricsHdpModuleFactory,
) : ShowcaseHomeMetricsModuleFactory {

    override fun create(propertyDomain: PropertyDomain): HdpModuleType? {
        // An empty metrics list maps to null and returns before any module state is built, so the
        // module factory only sees non-empty lists.
        val metrics = showcaseHomeMetricsStateBuilder.create(propertyDomain).takeIf {
            it.isNotEmpty()
        } ?: return null
        val moduleState = HomeMetricsModuleState(metrics)
        return homeMetricsHdpModuleFactory.create(moduleState)
    }
}
