package com.galvedex.android.showcase.analytics.internal.datablocks

/**
 * The event template and type ids of a showcase clickstream event.
 */
interface ShowcaseEnvelopeInfo {
    val eventTemplateId: String
    val eventTemplateVersionId: String
    val eventTypeId: String
    val eventTypeVersionId: String
}
