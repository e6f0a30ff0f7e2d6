/*
 * Holds the fixed template and type identifiers for renter-application analytics events, and
 * builds an Envelope block from each constant by passing its four IDs to getEnvelope in
 * declaration order.
 */
package com.galvedex.android.re.ui.renterhub.analytics

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

enum class RenterApplicationEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    ONBOARDING_APPLY_NOW_SHOWN(
        eventTemplateId = "71",
        eventTemplateVersionId = "1",
        eventTypeId = "6050",
        eventTypeVersionId = "1"
    );

    fun getBlock(): Envelope =
        getEnvelope(
            eventTemplateId,
            eventTemplateVersionId,
            eventTypeId,
            eventTypeVersionId
        )
}
