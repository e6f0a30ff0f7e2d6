/*
 * Builds the home-insights module in two steps: the state builder turns the HomeDomain into a
 * HomeInsightsModuleState, then HomeInsightsHdpModuleFactory turns that state into the module. The
 * class is bound as the ShowcaseHomeInsightsModuleFactory in AppScope.
 */
package com.galvedex.android.showcase.module.homeinsights.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import com.galvedex.android.showcase.module.homeinsights.ShowcaseHomeInsightsModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseHomeInsightsModuleFactoryImpl @Inject constructor(
    private val showcaseHomeInsightsStateBuilder: ShowcaseHomeInsightsStateBuilder,
    private val homeInsightsHdpModuleFactory: HomeInsightsHdpModuleFactory
) : ShowcaseHomeInsightsModuleFactory {

    override suspend fun create(homeDomain: HomeDomain?): HdpModuleType? {
        // The elvis return exits with null before the module factory is called, so a HomeDomain
        // with no usable phrases never reaches it.
        return homeInsightsHdpModuleFactory.create(
            showcaseHomeInsightsStateBuilder.build(homeDomain)
                ?: return null
        )
    }
}
