/*
 * Narrows HdpModuleTypeFactory to open-house input; the out projection accepts results typed with
 * OpenHouseState or any of its subtypes.
 */
package com.galvedex.android.hdp.openhouse

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface OpenHouseHdpModuleFactory : HdpModuleTypeFactory<HdpUiStateResult<out OpenHouseState>>
