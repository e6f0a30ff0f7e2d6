package com.galvedex.android.showcase.module.agentinfo

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Interface responsible for creating an instance of the HDP Agent Info Module
 */
interface AgentInfoHdpModuleFactory {

    /**
     * Create an [AgentInfo]
     */
    suspend fun create(
        propertyDomain: PropertyDomain,
    ): HdpModuleType?
}
