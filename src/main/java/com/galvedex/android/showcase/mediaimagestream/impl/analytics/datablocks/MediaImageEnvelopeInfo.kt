/*
 * Supplies the fixed envelope identifiers for the MLS media click analytics event through
 * ShowcaseEnvelopeInfo.
 */
package com.galvedex.android.showcase.mediaimagestream.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

internal enum class MediaImageEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String,
) : ShowcaseEnvelopeInfo {
    /**
     * Every identifier is kept as a string, with each id paired with its own version.
     */
    SHOWCASE_HDP_CLICK_ON_MLS_MEDIA(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "3717",
        eventTypeVersionId = "1",
    ),
}
