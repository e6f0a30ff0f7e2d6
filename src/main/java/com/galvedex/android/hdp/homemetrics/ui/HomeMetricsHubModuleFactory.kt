package com.galvedex.android.hdp.homemetrics.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.hubify
import javax.inject.Inject

/** The home metrics module of the hub-and-spoke page, drawn on a hub card. */
class HomeMetricsHubModuleFactory @Inject constructor(
    private val homeMetricsHdpModuleFactory: HomeMetricsHdpModuleFactory,
) {
    fun create(state: HomeMetricsModuleState): HdpModuleType = homeMetricsHdpModuleFactory.create(state).hubify()
}
