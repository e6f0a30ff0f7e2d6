/*
 * Maps each property description analytics event to its envelope identifiers. Every constant
 * carries a template id, a type id and a version for each, and exposes them through the
 * ShowcaseEnvelopeInfo properties.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

internal enum class PropertyDescriptionEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String,
) : ShowcaseEnvelopeInfo {

    /**
     * The display impression is logged under this constant.
     */
    SHOWCASE_HDP_PROPERTY_DESCRIPTION_IMPRESSION(eventTemplateId = "103",
                                                 eventTemplateVersionId = "1",
                                                 eventTypeId = "3620",
                                                 eventTypeVersionId = "1"),

    /**
     * Show more and show less share this one constant, so the envelope does not record which way
     * the text moved. PropertyDescriptionSemanticInfo keeps the two directions apart.
     */
    SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_MORE_OR_LESS(eventTemplateId = "103",
                                                    eventTemplateVersionId = "1",
                                                    eventTypeId = "3628",
                                                    eventTypeVersionId = "1"),
}
