/*
 * Turns agent info analytics events into recorder calls. handle first filters events by type, then
 * sends each subtype to a private track method. That method picks fixed envelope, trigger and
 * semantic enum entries and passes them, with the caller's details, to ShowcaseAnalyticsRecorder.
 * The class is contributed to a multibinding of ShowcaseAnalyticsUseCase in AppScope, so it is
 * bound alongside any other use cases in that set. The Boolean it returns tells the caller whether
 * this use case took the event.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks.AgentInfoEnvelopeInfo
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks.AgentInfoSemanticInfo
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks.AgentInfoTriggerInfo
import javax.inject.Inject

/**
 * Analytics use case for agent info feature events.
 */
@ContributesMultibinding(boundType = ShowcaseAnalyticsUseCase::class, scope = AppScope::class)
class AgentInfoAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder
) : ShowcaseAnalyticsUseCase {
    /**
     * Returns false, recording nothing, for any event that is not a
     * ShowcaseAgentInfoAnalyticsEvent. For either agent info subtype it records exactly one event
     * and returns true.
     */
    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ): Boolean {
        if (event !is ShowcaseAgentInfoAnalyticsEvent) {
            return false
        }

        // Each subtype of the sealed interface has its own branch, so a new subtype needs a branch
        // here before it is recorded.
        when (event) {
            is ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoDisplayed -> {
                trackAgentInfoDisplayed(showcaseAnalyticsDetails)
            }

            is ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoExpansionStateChanged -> {
                trackAgentInfoExpansionStateChanged(event.isExpanded, showcaseAnalyticsDetails)
            }
        }

        return true
    }

    /**
     * Impression path: the envelope, trigger and semantic blocks all use their AGENT_INFO_VIEW
     * entries.
     */
    private fun trackAgentInfoDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = AgentInfoEnvelopeInfo.AGENT_INFO_VIEW,
            triggerInfo = AgentInfoTriggerInfo.AGENT_INFO_VIEW,
            semanticInfo = AgentInfoSemanticInfo.AGENT_INFO_VIEW,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }

    private fun trackAgentInfoExpansionStateChanged(
        isExpanded: Boolean,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ) {
        // Both toggle directions share the SHOW_HIDE envelope and trigger entries, and only the
        // semantic block differs. For example, isExpanded = true records AGENT_INFO_SHOW with tag
        // "show", and false records AGENT_INFO_HIDE with tag "hide".
        val semanticInfo = if (isExpanded) {
            AgentInfoSemanticInfo.AGENT_INFO_SHOW
        } else {
            AgentInfoSemanticInfo.AGENT_INFO_HIDE
        }
        recorder.recordEvent(
            envelopeInfo = AgentInfoEnvelopeInfo.AGENT_INFO_SHOW_HIDE,
            triggerInfo = AgentInfoTriggerInfo.AGENT_INFO_SHOW_HIDE,
            semanticInfo = semanticInfo,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }
}
