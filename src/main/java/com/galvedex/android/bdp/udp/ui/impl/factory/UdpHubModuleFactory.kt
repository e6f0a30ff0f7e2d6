/*
 * Implements BdpUdpModuleFactory by wrapping the given state result in a new UdpHubModule.
 */
package com.galvedex.android.bdp.udp.ui.impl.factory

import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory
import com.galvedex.android.bdp.udp.ui.impl.UdpHubModule
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class UdpHubModuleFactory : BdpUdpModuleFactory {
    /**
     * Each call yields a new module; nothing is cached.
     */
    override fun create(state: HdpUiStateResult<BdpUdpState>): UdpHubModule {
        return UdpHubModule(state)
    }
}
