package com.galvedex.android.re.ui.compose.hdp.forsale.modules

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Base interface all Modules. See each module in this directory. It should extend HDPModuleType
 * and also have Composable content.
 */
interface ForSaleHDPModuleType : HdpModuleType
