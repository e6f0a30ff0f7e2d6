/*
 * Supplies the fixed template and event-type identifiers, each paired with its own version string,
 * that an analytics envelope carries for the open-house displayed event.
 */
package com.galvedex.android.showcase.module.openhouse.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

internal enum class OpenHouseEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String,
) : ShowcaseEnvelopeInfo {
    /**
     * This is the only entry, and all four values are strings, versions included.
     */
    SHOWCASE_OPEN_HOUSE_DISPLAYED(
        eventTemplateId = "103",
        eventTemplateVersionId = "1",
        eventTypeId = "6046",
        eventTypeVersionId = "1",
    ),
}
