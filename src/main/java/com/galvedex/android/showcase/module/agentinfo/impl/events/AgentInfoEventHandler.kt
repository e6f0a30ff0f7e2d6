package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.ShowcaseAgentInfoAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

/**
 * Registered into the view model scope's handler set, so every ShowcaseEvent may reach this
 * handler along with the others.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class AgentInfoEventHandler @Inject public constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseEventHandler {
    /**
     * Handles an [AgentInfoEvent], dispatching expansion state changes to analytics and agent
     * profile entry point clicks to telemetry.
     *
     * @param event The event to be handled
     * @return True if the event belongs to the Agent Info module and was handled, false if not
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // Events from other modules are declined here so that other handlers can take them.
        if (event !is AgentInfoEvent) {
            return false
        }

        // Because AgentInfoEvent is sealed, this when must cover every subtype, so adding an event
        // type forces a new branch here.
        when (event) {
            is AgentInfoEvent.OnAgentInfoExpansionStateChanged -> {
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoExpansionStateChanged(
                        event.isExpanded
                    )
                )
            }

            // Profile sheet clicks go only to telemetry and expansion changes only to analytics;
            // neither branch reports to both.
            AgentInfoEvent.OnAgentProfileSheetEntryPointClicked -> {
                showcaseTelemetryHandler.handleTelemetry(
                    AGENT_PROFILE_ENTRY_POINT_CLICKED_TELEMETRY_EVENT,
                    Pair("location", "TITLE_BAR")
                )
            }
        }
        // Reached for every AgentInfoEvent, even when no work was done for it.
        return true
    }

    private companion object {
        const val AGENT_PROFILE_ENTRY_POINT_CLICKED_TELEMETRY_EVENT =
            "ShowcaseHDP.agentProfileEntryPointClicked"
    }
}
