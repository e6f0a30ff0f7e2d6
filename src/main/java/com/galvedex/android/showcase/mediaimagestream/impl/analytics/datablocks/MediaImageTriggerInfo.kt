/*
 * Describes where and how the MLS media click analytics event is triggered: location, type, object
 * and source names, through ShowcaseClickstreamTriggerInfo.
 */
package com.galvedex.android.showcase.mediaimagestream.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

internal enum class MediaImageTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String,
) : ShowcaseClickstreamTriggerInfo {
    /**
     * The location name joins the component and the media object with a pipe.
     */
    SHOWCASE_HDP_CLICK_ON_MLS_MEDIA(
        triggerLocationNm = "showcasehdp_component|mls_media",
        triggerTypeNm = "interaction",
        triggerObjectNm = "mls_media",
        triggerSourceNm = "button_to_open_rmx_media",
    ),
}
