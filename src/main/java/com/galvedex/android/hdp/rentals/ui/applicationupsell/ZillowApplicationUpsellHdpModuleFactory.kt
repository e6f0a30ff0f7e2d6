package com.galvedex.android.hdp.rentals.ui.applicationupsell

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Used to build an instance of the [HdpModuleType].
 */
interface ZillowApplicationUpsellHdpModuleFactory : HdpModuleTypeFactory<Unit>
