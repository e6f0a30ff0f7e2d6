/*
 * Holds the event-template and event-type identifiers for each tracked agent profile sheet event,
 * exposed through the four ShowcaseEnvelopeInfo properties. All six entries share template "103"
 * at version "1" and event-type version "1", so eventTypeId is the only value that tells them
 * apart.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Agent profile sheet event data from the event template.
 */
internal enum class AgentProfileSheetEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
) : ShowcaseEnvelopeInfo {
    SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "6158",
        eventTypeVersionId = "1"
    ),
    SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "6161",
        eventTypeVersionId = "1"
    ),
    SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "6164",
        eventTypeVersionId = "1"
    ),
    /**
     * One entry covers every social network, while AgentProfileSheetSemanticInfo splits the same
     * click into six per-network entries, so the network is told apart only in the semantic data.
     */
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "6168",
        eventTypeVersionId = "1"
    ),
    SHOWCASE_AGENT_PROFILE_NAME_CLICKED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "6174",
        eventTypeVersionId = "1"
    ),
    SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "6177",
        eventTypeVersionId = "1"
    );
}
