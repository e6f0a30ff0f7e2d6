/*
 * Supplies fixed envelope identifiers for the two media entry analytics events through
 * ShowcaseEnvelopeInfo, one constant per event: the tile impression and the tile click.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

internal enum class MediaEntryEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
) : ShowcaseEnvelopeInfo {
    SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "3687",
        eventTypeVersionId = "2"
    ),
    /**
     * Shares the impression's template id and template version, and differs only in the event type
     * id and its version.
     */
    SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "3624",
        eventTypeVersionId = "4"
    ),
    ;
}
