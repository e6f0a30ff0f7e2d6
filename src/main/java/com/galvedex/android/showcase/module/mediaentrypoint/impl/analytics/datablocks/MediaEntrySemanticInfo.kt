/*
 * Maps each media entry analytics case to a semantic event name and topic tags through
 * ShowcaseSemanticInfo, with one click constant per tile kind.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

internal enum class MediaEntrySemanticInfo(override val semanticEventNm: String, override val topicTagTxt: List<String>) :
    ShowcaseSemanticInfo {
    /**
     * The impression carries no topic tag, so topicTagTxt is an empty list rather than null.
     */
    SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION(
        semanticEventNm = "view_content",
        topicTagTxt = emptyList()
    ),
    /**
     * All four click constants share the same semantic name, so only the single topic tag tells
     * the tile kinds apart.
     */
    SHOWCASE_HDP_MEDIA_ENTRY_FLOORPLAN_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("floorplantile")
    ),
    SHOWCASE_HDP_MEDIA_ENTRY_PHOTO_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("phototile")
    ),
    SHOWCASE_HDP_MEDIA_ENTRY_3D_HOME_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("3dhometile")
    ),
    SHOWCASE_HDP_MEDIA_ENTRY_UFO_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("ufotile")
    ),
    ;
}
