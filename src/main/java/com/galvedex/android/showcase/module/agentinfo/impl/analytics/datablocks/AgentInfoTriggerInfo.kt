/*
 * Supplies the clickstream trigger fields in the order location, type, object, source. VIEW is an
 * impression with no trigger object. SHOW_HIDE is an interaction whose object is the section
 * string that VIEW uses as its source.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

enum class AgentInfoTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String
) : ShowcaseClickstreamTriggerInfo {
    AGENT_INFO_VIEW(
        "home_details",
        "impression",
        "no_trigger_object",
        "showcasehdp_component|agent_info_section"
    ),
    AGENT_INFO_SHOW_HIDE(
        "home_details",
        "interaction",
        "showcasehdp_component|agent_info_section",
        "button_to_show_agent_info_section"
    )
}
