package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Event representing one of many possible user events that occur within the module
 */
public sealed interface AgentInfoEvent : ShowcaseEvent {
    /**
     * Triggered by the user expanding or collapsing the agent info toggle
     *
     * @param isExpanded True if the agent info was expanded
     */
    public data class OnAgentInfoExpansionStateChanged(val isExpanded: Boolean) : AgentInfoEvent

    /**
     * Triggered by the user clicking the agent profile sheet entry point.
     */
    public data object OnAgentProfileSheetEntryPointClicked : AgentInfoEvent
}
