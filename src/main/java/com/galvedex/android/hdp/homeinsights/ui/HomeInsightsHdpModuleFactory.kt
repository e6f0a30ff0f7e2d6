/*
 * Contract for turning a HomeInsightsModuleState into an HDP module type.
 */
package com.galvedex.android.hdp.homeinsights.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

interface HomeInsightsHdpModuleFactory : HdpModuleTypeFactory<HomeInsightsModuleState>
