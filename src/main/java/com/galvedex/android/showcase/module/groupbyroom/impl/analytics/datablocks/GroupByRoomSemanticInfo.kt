package com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Represent the GroupByRoomSemanticInfo for events
 */
internal enum class GroupByRoomSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>
) : ShowcaseSemanticInfo {

    // region Enum
    /**
     * Showcase room photos tab clicked event.
     */
    SHOWCASE_ROOM_PHOTOS_TAB_CLICKED("see_media", listOf("lightbox_nav")),

    /**
     * Showcase room pano tab clicked event.
     */
    SHOWCASE_ROOM_PANO_TAB_CLICKED("see_media", listOf("lightbox_nav")),

    /**
     * Showcase room 3D tour interaction event.
     */
    SHOWCASE_ROOM_3D_TOUR_INTERACTION("see_media", listOf("view_3dhome")),

    /**
     * Showcase room media loaded event.
     */
    SHOWCASE_HDP_ROOM_MEDIA_LOADED("view_content", emptyList()),

    /**
     * Represents room photo clickstream event.
     */
    SHOWCASE_ROOM_PHOTO_CLICKED("see_media", listOf("photo")),

    /**
     * Represents room 3D tour clickstream event.
     */
    SHOWCASE_ROOM_3D_TOUR_CLICKED("see_media", listOf("3dhomenav")),

    /**
     * Represents room 3D tour full screen clickstream event.
     */
    SHOWCASE_ROOM_3D_TOUR_FULLSCREEN_CLICKED("see_media", listOf("3dhomefullscreen")),

    /**
     * Represents room floor plan clickstream event.
     */
    SHOWCASE_ROOM_FLOORPLAN_CLICKED("see_media", listOf("floorplanmini"));

    // endregion
}
