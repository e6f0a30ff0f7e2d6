/*
 * Binds a stateless HomeMetricsHdpModuleFactory in the app scope through Anvil. It wraps each
 * given HomeMetricsModuleState in a new HomeMetricsModuleImpl.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHdpModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class HomeMetricsHdpModuleFactoryImpl @Inject constructor() : HomeMetricsHdpModuleFactory {
    override fun create(state: HomeMetricsModuleState): HomeMetricsModuleImpl = HomeMetricsModuleImpl(state)
}
