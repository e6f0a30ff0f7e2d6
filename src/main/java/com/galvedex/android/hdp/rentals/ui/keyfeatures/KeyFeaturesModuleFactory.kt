package com.galvedex.android.hdp.rentals.ui.keyfeatures

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Fixes the state type of HdpModuleTypeFactory to KeyFeaturesState.
 */
interface KeyFeaturesModuleFactory : HdpModuleTypeFactory<KeyFeaturesState>
