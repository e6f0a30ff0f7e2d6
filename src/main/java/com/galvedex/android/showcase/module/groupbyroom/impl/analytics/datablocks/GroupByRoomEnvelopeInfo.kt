package com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * GroupByRoomEnvelopeInfo representing the Showcase clickstream envelopes' templates & types ID plus versions.
 */
internal enum class GroupByRoomEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
) : ShowcaseEnvelopeInfo {
    /**
     * Represents the clickstream event when user click room photo tab.
     */
    SHOWCASE_ROOM_PHOTOS_TAB_CLICKED("176", "1", "3636", "1"),

    /**
     * Represents the clickstream event when user click room 3D tab.
     */
    SHOWCASE_ROOM_PANO_TAB_CLICKED("176", "1", "3639", "1"),

    /**
     * Represents the clickstream event when user interact with the room pano view.
     */
    SHOWCASE_ROOM_3D_TOUR_INTERACTION("176", "1", "3642", "1"),

    /**
     * Represents the clickstream event when roomside Interior IMX entry point clicked.
     */
    SHOWCASE_ROOM_IMX_ENTRY_POINT_CLICKED("176", "1", "3633", "1"),

    /**
     * Represents the clickstream event when showcase hdp room media loaded.
     */
    SHOWCASE_HDP_ROOM_MEDIA_LOADED("176", "1", "3580", "1")
}
