/*
 * Binds the generic module type factory to the attribution UI state.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public interface BdpPinnacleListingAttributionModuleFactory :
    HdpModuleTypeFactory<BdpPinnacleListingAttributionState>
