package com.galvedex.android.omp.analytics

/**
 * The envelope ids of an on-site message event.
 */
interface OmpEnvelopeInfo {
    val eventTypeId: String
    val eventTypeVersionId: String
    val eventTemplateId: String
    val eventTemplateVersionId: String
}
