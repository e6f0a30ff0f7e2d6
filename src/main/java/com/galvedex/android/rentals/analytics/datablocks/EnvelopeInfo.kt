/*
 * Holds the template and type ids, each with a version, for an analytics event and builds the
 * matching Envelope block.
 */
package com.galvedex.android.rentals.analytics.datablocks

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

enum class EnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String,
) {
    RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS(
        "481",
        "1",
        "7402",
        "1",
    );

    /**
     * The ids stay strings and are passed unchanged to getEnvelope in constructor order.
     */
    fun getBlock(): Envelope = getEnvelope(
        eventTemplateId,
        eventTemplateVersionId,
        eventTypeId,
        eventTypeVersionId
    )
}
