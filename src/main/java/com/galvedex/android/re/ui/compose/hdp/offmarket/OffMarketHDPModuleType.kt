/*
 * Marker type grouping off-market modules under HdpModuleType.
 */
package com.galvedex.android.re.ui.compose.hdp.offmarket

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface OffMarketHDPModuleType : HdpModuleType
