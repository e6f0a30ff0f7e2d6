/*
 * Lists clickstream trigger definitions, each holding four name strings, and turns one into a
 * ClickstreamTrigger block through getClickstreamTrigger.
 */
package com.galvedex.android.rentals.analytics.datablocks

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

enum class ClickstreamTriggerInfo(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String,
) {
    RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS(
        "rental_application_post_submit",
        "interaction",
        "footer",
        "clicks_browse_other_listings"
    );

    @JvmOverloads
    fun getBlock(
        triggerReferenceUrl: String? = null,
        referralUrl: String? = null,
        overrideTriggerLocationNm: String? = null
    ): ClickstreamTrigger = getClickstreamTrigger(
        triggerSourceNm,
        triggerTypeNm,
        triggerLocationNm,
        triggerObjectNm,
        triggerReferenceUrl,
        referralUrl,
        overrideTriggerLocationNm
    )
}
