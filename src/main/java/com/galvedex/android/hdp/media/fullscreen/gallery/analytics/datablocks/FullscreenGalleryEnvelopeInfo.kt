/*
 * Holds the fixed analytics envelope identifiers for the fullscreen gallery photo view event and
 * turns them into an Envelope when asked.
 */
package com.galvedex.android.hdp.media.fullscreen.gallery.analytics.datablocks

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

internal enum class FullscreenGalleryEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String,
) {
    PROPERTY_DETAILS_PHOTO_VIEW(
        eventTemplateId = "428",
        eventTemplateVersionId = "1",
        eventTypeId = "6607",
        eventTypeVersionId = "1"
    );

    /**
     * Calls getEnvelope on every read instead of caching the result, passing the four ids in their
     * declared order.
     */
    val block: Envelope
        get() = getEnvelope(eventTemplateId, eventTemplateVersionId, eventTypeId, eventTypeVersionId)
}
