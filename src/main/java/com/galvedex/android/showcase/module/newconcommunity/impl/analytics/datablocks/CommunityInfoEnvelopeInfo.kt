/*
 * Holds the envelope block for community-info events. COMMUNITY_INFO_VIEW fixes the template and
 * type ids and their versions as strings, and the recorder receives them together with the trigger
 * and semantic blocks.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

enum class CommunityInfoEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String,
) : ShowcaseEnvelopeInfo {
    COMMUNITY_INFO_VIEW(
        eventTemplateId = "4",
        eventTemplateVersionId = "1",
        eventTypeId = "6949",
        eventTypeVersionId = "1",
    ),
}
