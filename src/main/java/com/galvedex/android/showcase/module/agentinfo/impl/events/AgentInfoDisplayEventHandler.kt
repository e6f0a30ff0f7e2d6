package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.agentinfo.impl.HdpAgentInfoModule
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.ShowcaseAgentInfoAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

/**
 * Handles the [OnHdpModuleDisposed] event for the AgentInfo module, reporting the time the module
 * was displayed.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class AgentInfoDisplayEventHandler @Inject public constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {

    /**
     * Handles the given [OnHdpModuleDisposed] event, but only if it belongs to the AgentInfo module.
     * Dispatches [ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoDisplayed] to analytics and reports the
     * display time to telemetry.
     *
     * @param event The [OnHdpModuleDisposed] event to be handled
     * @return False if the event did not come from the AgentInfo module, true if it was handled
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        // Returning false lets other display handlers in the same multibinding set claim disposal
        // events from other modules, so this check must come before any reporting.
        if (event.hdpModuleType !is HdpAgentInfoModule) {
            return false
        }

        // Analytics is sent before telemetry, and both are sent on every matching disposal, so a
        // module disposed twice reports twice.
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoDisplayed)
        // The telemetry payload carries the display time unchanged under the key "displayLength",
        // with no conversion or rounding.
        showcaseTelemetryHandler.handleTelemetry(
            AGENT_INFO_DISPLAYED_TELEMETRY_EVENT,
            Pair(
                "displayLength",
                event.displayTime
            )
        )
        return true
    }

    /**
     * Private so the event name stays internal; dashboards keyed on this string break if it is
     * renamed.
     */
    private companion object {
        const val AGENT_INFO_DISPLAYED_TELEMETRY_EVENT = "ShowcaseHDP.agentInfoDisplayed"
    }
}
