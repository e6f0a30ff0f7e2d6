/*
 * Dagger factory for AgentInfoHdpModuleFactoryImpl that takes its AgentInfoStateBuilder from a
 * Provider.
 */
package com.galvedex.android.showcase.module.agentinfo.impl

import com.galvedex.android.showcase.module.agentinfo.impl.statebuilder.AgentInfoStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class AgentInfoHdpModuleFactoryImpl_Factory(
    private val agentInfoStateBuilder: Provider<AgentInfoStateBuilder>,
) : Factory<AgentInfoHdpModuleFactoryImpl> {

    override fun get(): AgentInfoHdpModuleFactoryImpl {
        // Each call to get asks the provider again and builds a new impl.
        return newInstance(agentInfoStateBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(
            agentInfoStateBuilder: Provider<AgentInfoStateBuilder>,
        ): AgentInfoHdpModuleFactoryImpl_Factory {
            return AgentInfoHdpModuleFactoryImpl_Factory(agentInfoStateBuilder)
        }

        /**
         * newInstance skips the provider and builds the impl directly from a builder the caller
         * already has.
         */
        fun newInstance(
            agentInfoStateBuilder: AgentInfoStateBuilder,
        ): AgentInfoHdpModuleFactoryImpl {
            return AgentInfoHdpModuleFactoryImpl(agentInfoStateBuilder)
        }
    }
}
