/*
 * Describes where and how a tile click was triggered for the clickstream record. The single entry
 * is shared by every tile.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

public enum class MediaHubTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String
) : ShowcaseClickstreamTriggerInfo {
    /**
     * The trigger object holds two segments joined by a pipe inside one string.
     */
    SHOWCASE_HDP_MEDIA_HUB_TILE_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|listing_overview",
        triggerSourceNm = "button_to_open_rmx_media"
    )
}
