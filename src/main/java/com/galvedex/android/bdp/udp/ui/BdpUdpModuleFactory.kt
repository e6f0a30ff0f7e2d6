package com.galvedex.android.bdp.udp.ui

import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/** Makes the building page's unit picker module from the unit details state. */
interface BdpUdpModuleFactory : HdpModuleTypeFactory<HdpUiStateResult<BdpUdpState>>
