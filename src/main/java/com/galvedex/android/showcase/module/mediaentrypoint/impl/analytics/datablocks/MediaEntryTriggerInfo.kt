/*
 * Gives the trigger location, type, object and source for the impression and for the tile click
 * through ShowcaseClickstreamTriggerInfo.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

internal enum class MediaEntryTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String
) : ShowcaseClickstreamTriggerInfo {
    SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION(
        triggerLocationNm = "home_details",
        triggerTypeNm = "impression",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "showcasehdp_component|media_tiles"
    ),
    /**
     * Unlike the impression, the click names the media tiles component as its object and the
     * button as its source, while both keep the home details location.
     */
    SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|media_tiles",
        triggerSourceNm = "button_to_open_rmx_media"
    ),
    ;
}
