package com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Represent the GroupByRoomTriggerInfo for events.
 */
@Suppress("ktlint:standard:max-line-length")
internal enum class GroupByRoomTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String
) : ShowcaseClickstreamTriggerInfo {
    /**
     * Showcase room photo tab clicked.
     */
    ROOMS_PHOTO_TOGGLE(
        "home_details",
        "interaction",
        "showcasehdp_component|room_group",
        "button_to_view_photos_by_room"
    ),

    /**
     * Showcase room 3D tour tab clicked.
     */
    ROOMS_PANO_TOGGLE(
        "home_details",
        "interaction",
        "showcasehdp_component|room_group",
        "button_to_view_3dtour_by_room"
    ),

    /**
     * Showcase room 3D tour view interaction.
     */
    SHOWCASE_ROOMS_3D_TOUR_INTERACTION(
        "home_details",
        "interaction",
        "showcasehdp_component|room_group",
        "pan_mouse_3dhome"
    ),

    /**
     * Showcase room view imx entry point clicked.
     */
    SHOWCASE_ROOM_IMX_ENTRY_POINT(
        "home_details",
        "interaction",
        "showcasehdp_component|room_group",
        "button_to_open_rmx_media"
    ),
    /**
     * Triggered when ROOMS_PHOTO_TOGGLE is clicked.
     */
    SHOWCASE_ROOM_PHOTOS_TAB_CLICKED(
        ROOMS_PHOTO_TOGGLE.triggerLocationNm,
        ROOMS_PHOTO_TOGGLE.triggerTypeNm,
        ROOMS_PHOTO_TOGGLE.triggerObjectNm,
        ROOMS_PHOTO_TOGGLE.triggerSourceNm
    ),

    /**
     * Triggered when ROOMS_PANO_TOGGLE is clicked.
     */
    SHOWCASE_ROOM_PANO_TAB_CLICKED(
        ROOMS_PANO_TOGGLE.triggerLocationNm,
        ROOMS_PANO_TOGGLE.triggerTypeNm,
        ROOMS_PANO_TOGGLE.triggerObjectNm,
        ROOMS_PANO_TOGGLE.triggerSourceNm
    ),

    /**
     * Triggered when SHOWCASE_ROOMS_3D_TOUR_INTERACTION is interacted with.
     */
    SHOWCASE_ROOM_3D_TOUR_INTERACTION(
        SHOWCASE_ROOMS_3D_TOUR_INTERACTION.triggerLocationNm,
        SHOWCASE_ROOMS_3D_TOUR_INTERACTION.triggerTypeNm,
        SHOWCASE_ROOMS_3D_TOUR_INTERACTION.triggerObjectNm,
        SHOWCASE_ROOMS_3D_TOUR_INTERACTION.triggerSourceNm
    ),

    /**
     * Triggered when SHOWCASE_ROOM_IMX_ENTRY_POINT is clicked.
     */
    SHOWCASE_ROOM_IMX_ENTRY_POINT_CLICKED(
        SHOWCASE_ROOM_IMX_ENTRY_POINT.triggerLocationNm,
        SHOWCASE_ROOM_IMX_ENTRY_POINT.triggerTypeNm,
        SHOWCASE_ROOM_IMX_ENTRY_POINT.triggerObjectNm,
        SHOWCASE_ROOM_IMX_ENTRY_POINT.triggerSourceNm
    ),

    /**
     * Triggered when the showcase hdp room media is loaded.
     */
    SHOWCASE_HDP_ROOM_MEDIA_LOADED(
        "home_details",
        "impression",
        "no_trigger_object",
        "showcasehdp_component|room_group"
    )
}
