/*
 * Holds the envelope identifiers that the recorder attaches to media hub tile-click events. All
 * four values are kept as strings.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

public enum class MediaHubEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String,
) : ShowcaseEnvelopeInfo {
    /**
     * This is the only entry, and every tile click uses it whatever the tile type.
     */
    SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "3624",
        eventTypeVersionId = "4"
    )
}
