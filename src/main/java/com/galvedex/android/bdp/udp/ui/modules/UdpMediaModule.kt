/*
 * A module type contract whose implementations must expose a BdpUdpState.
 */
package com.galvedex.android.bdp.udp.ui.modules

import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface UdpMediaModule: HdpModuleType {

    val state: BdpUdpState
}
