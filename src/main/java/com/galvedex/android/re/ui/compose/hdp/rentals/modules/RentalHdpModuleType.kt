package com.galvedex.android.re.ui.compose.hdp.rentals.modules

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Base module type for rental HDP modules.
 */
interface RentalHdpModuleType : HdpModuleType
