/*
 * Bound into the app scope as the HomeInsightsHdpModuleFactory, so injecting that interface yields
 * this class, whose create wraps the given state in a HomeInsightsModule.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeInsightsHdpModuleFactoryImpl @Inject constructor() : HomeInsightsHdpModuleFactory {
    override fun create(state: HomeInsightsModuleState) = HomeInsightsModule(state)
}
