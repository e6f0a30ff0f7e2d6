/*
 * Gives the clickstream trigger location, type, object and source for the open-house displayed
 * event through the ShowcaseClickstreamTriggerInfo contract.
 */
package com.galvedex.android.showcase.module.openhouse.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

internal enum class OpenHouseTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String,
) : ShowcaseClickstreamTriggerInfo {
    /**
     * Recorded as an impression on home_details, and the object value joins two segments with a
     * pipe.
     */
    SHOWCASE_OPEN_HOUSE_DISPLAYED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "impression",
        triggerObjectNm = "showcasehdp_component|open_house",
        triggerSourceNm = "open_house_badge",
    ),
}
