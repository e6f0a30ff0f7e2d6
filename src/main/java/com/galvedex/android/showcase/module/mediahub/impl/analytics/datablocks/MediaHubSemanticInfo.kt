/*
 * Maps each tile type to the semantic block sent with its click event. All entries share the
 * semantic name "see_media" and differ only in their single topic tag. `MediaHubAnalyticsUseCase`
 * picks the entry by tile type.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

public enum class MediaHubSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo {
    SHOWCASE_HDP_MEDIA_HUB_PHOTOS_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("phototile")
    ),
    SHOWCASE_HDP_MEDIA_HUB_FLOOR_PLAN_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("floorplantile")
    ),
    SHOWCASE_HDP_MEDIA_HUB_VIRTUAL_TOUR_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("3dhometile")
    ),
    /**
     * This entry is chosen for the `EXTERIOR_UFO` tile type.
     */
    SHOWCASE_HDP_MEDIA_HUB_UFO_TILE_CLICKED(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("ufotile")
    ),
}
