/*
 * Lists the floor plan on map analytics events with the template and type identifiers each one
 * reports through ShowcaseEnvelopeInfo, under the same entry names as the trigger enum.
 */
package com.galvedex.android.showcase.module.fpom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * All four entries share template 176 with version 1 and differ only in eventTypeId; every version
 * id is 1.
 */
internal enum class FloorPlanOnMapEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String,
) : ShowcaseEnvelopeInfo {
    SHOWCASE_FPOM_DISPLAYED(
        eventTemplateId = "176",
        eventTemplateVersionId = "1",
        eventTypeId = "4559",
        eventTypeVersionId = "1",
    ),
    SHOWCASE_FPOM_EXPAND_IMX_LIGHTBOX_CLICKED(
        eventTemplateId = "176",
        eventTemplateVersionId = "1",
        eventTypeId = "4568",
        eventTypeVersionId = "1",
    ),
    /**
     * The semantic enum splits zoom into separate zoom in and zoom out entries, while here one
     * toggle entry covers both.
     */
    SHOWCASE_FPOM_ZOOM_TOGGLE_CLICKED(
        eventTemplateId = "176",
        eventTemplateVersionId = "1",
        eventTypeId = "4562",
        eventTypeVersionId = "1",
    ),
    SHOWCASE_FPOM_PINCH_TO_ZOOM(
        eventTemplateId = "176",
        eventTemplateVersionId = "1",
        eventTypeId = "4565",
        eventTypeVersionId = "1",
    );
}
