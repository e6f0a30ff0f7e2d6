package com.galvedex.android.re.ui.compose.hdp.rentals.modules

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * BdpModuleType is a marker interface that identifies the BDP compose module types
 */
sealed interface BdpModuleType: HdpModuleType
