/*
 * Lists the clickstream trigger settings for fullscreen photo views and turns one of them, plus
 * optional per-call URLs and a location override, into a ClickstreamTrigger through
 * getClickstreamTrigger.
 */
package com.galvedex.android.hdp.media.fullscreen.gallery.analytics.datablocks

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

internal enum class FullscreenGalleryTriggerInfo(
    private val triggerLocationNm: String,
    private val triggerTypeNm: String,
    private val triggerObjectNm: String,
    private val triggerSourceNm: String,
) {
    HDP_FULLSCREEN_MLS_PHOTO_VIEW(
        triggerLocationNm = "home_details|photo",
        triggerTypeNm = "view",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "home_details|photo"
    ),
    HDP_FULLSCREEN_HD_PHOTO_VIEW(
        triggerLocationNm = "home_details|fullscreen_hd_photo",
        triggerTypeNm = "view",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "home_details|fullscreen_hd_photo"
    );

    /**
     * All three parameters default to null, so callers pass only what they have; they are
     * forwarded unchanged after the four fixed names.
     */
    fun getBlock(
        triggerReferenceUrl: String? = null,
        referralUrl: String? = null,
        overrideTriggerLocationNm: String? = null
    ): ClickstreamTrigger {
        // The argument order here is source, type, location, object, which differs from the order
        // the constructor declares them in.
        return getClickstreamTrigger(
            triggerSourceNm,
            triggerTypeNm,
            triggerLocationNm,
            triggerObjectNm,
            triggerReferenceUrl,
            referralUrl,
            overrideTriggerLocationNm
        )
    }
}
