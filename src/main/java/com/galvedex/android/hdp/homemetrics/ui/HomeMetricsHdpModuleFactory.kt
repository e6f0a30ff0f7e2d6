/*
 * Narrows the generic module-type factory to take HomeMetricsModuleState as input.
 */
package com.galvedex.android.hdp.homemetrics.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public interface HomeMetricsHdpModuleFactory : HdpModuleTypeFactory<HomeMetricsModuleState>
