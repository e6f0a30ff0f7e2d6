/*
 * Fixed envelope identifiers for the two showcase CTA analytics events, contact agent and request
 * tour. Both use the same template ID and template version and differ only in event type ID and
 * type version.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

internal enum class ShowcaseCtaEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
) : ShowcaseEnvelopeInfo {

    SHOWCASE_CONTACT_AGENT(
        eventTemplateId = "104",
        eventTemplateVersionId = "1",
        eventTypeId = "730",
        eventTypeVersionId = "10"
    ),

    SHOWCASE_REQUEST_TOUR(
        eventTemplateId = "104",
        eventTemplateVersionId = "1",
        eventTypeId = "732",
        eventTypeVersionId = "7"
    )
}
