package com.galvedex.android.showcase.module.agentinfo.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * Analytics events for the agent info feature use cases.
 * Contains only events relevant to AgentInfoAnalyticsUseCase.
 */
sealed interface ShowcaseAgentInfoAnalyticsEvent : ShowcaseAnalyticsEvent {
    /**
     * Agent info section has been displayed (viewed by user)
     */
    data object OnAgentInfoDisplayed : ShowcaseAgentInfoAnalyticsEvent

    /**
     * Agent info section expansion state changed (user toggled show/hide)
     * @param isExpanded Whether the section is now expanded
     */
    data class OnAgentInfoExpansionStateChanged(
        val isExpanded: Boolean
    ) : ShowcaseAgentInfoAnalyticsEvent
}
