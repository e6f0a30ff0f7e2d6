/*
 * Supplies AgentInfoStateBuilder instances to Dagger, resolving the sheet provider from its
 * Provider on each get call so every call returns a new builder.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.statebuilder

import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider
import dagger.internal.Factory
import javax.inject.Provider

class AgentInfoStateBuilder_Factory(
    private val showcaseAgentProfileSheetProvider: Provider<ShowcaseAgentProfileSheetProvider>,
) : Factory<AgentInfoStateBuilder> {
    override fun get(): AgentInfoStateBuilder =
        newInstance(showcaseAgentProfileSheetProvider.get())

    public companion object {
        @JvmStatic
        public fun create(showcaseAgentProfileSheetProvider: Provider<ShowcaseAgentProfileSheetProvider>):
            AgentInfoStateBuilder_Factory =
            AgentInfoStateBuilder_Factory(showcaseAgentProfileSheetProvider)

        // Builds directly from an already resolved sheet provider, skipping the Provider lookup.
        public fun newInstance(showcaseAgentProfileSheetProvider: ShowcaseAgentProfileSheetProvider):
            AgentInfoStateBuilder = AgentInfoStateBuilder(showcaseAgentProfileSheetProvider)
    }
}
