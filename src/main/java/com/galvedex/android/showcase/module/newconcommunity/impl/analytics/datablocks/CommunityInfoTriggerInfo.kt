/*
 * Supplies the clickstream trigger block for the hub view, with an impression trigger type and a
 * fixed no-trigger-source value. The location and object strings are pipe-separated and are passed
 * unchanged.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

enum class CommunityInfoTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String,
) : ShowcaseClickstreamTriggerInfo {
    COMMUNITY_INFO_VIEW(
        triggerLocationNm = "home_details|hub",
        triggerTypeNm = "impression",
        triggerObjectNm = "home_details|community_hub_module",
        triggerSourceNm = "no_trigger_source",
    ),
}
