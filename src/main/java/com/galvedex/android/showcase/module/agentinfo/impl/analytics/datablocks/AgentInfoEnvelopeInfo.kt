/*
 * Supplies the envelope ids attached to each agent info event. Both entries share template id and
 * version, so they differ only in their event type id.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

enum class AgentInfoEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
) : ShowcaseEnvelopeInfo {
    AGENT_INFO_VIEW(
        "103",
        "1",
        "3586",
        "1"
    ),
    AGENT_INFO_SHOW_HIDE(
        "103",
        "1",
        "3616",
        "1"
    ),
}
