/*
 * Gives floor plan on map events a semantic event name and topic tags through
 * ShowcaseSemanticInfo; unlike the envelope and trigger enums it has zoom in and zoom out entries
 * and no pinch entry.
 */
package com.galvedex.android.showcase.module.fpom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

internal enum class FloorPlanOnMapSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo {
    /**
     * The displayed event has an empty tag list; every other entry carries exactly one tag.
     */
    SHOWCASE_FPOM_DISPLAYED(
        semanticEventNm = "view_content",
        topicTagTxt = listOf(),
    ),
    SHOWCASE_FPOM_EXPAND_IMX_LIGHTBOX_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("floorplan_fpom"),
    ),
    SHOWCASE_FPOM_ZOOM_IN(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("zoom_in"),
    ),
    SHOWCASE_FPOM_ZOOM_OUT(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("zoom_out"),
    ),
}
