/*
 * Trigger descriptions for clicks on the showcase CTA buttons. Both entries share the location,
 * the type and the sticky-footer object path, so only triggerSourceNm shows which form the button
 * opens.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

internal enum class ShowcaseCtaTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String,
) : ShowcaseClickstreamTriggerInfo {

    /**
     * triggerObjectNm joins the component name and the footer name with a pipe character.
     */
    SHOWCASE_CONTACT_AGENT_STICKY_FOOTER(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "property_details_component|overview_sticky_footer",
        triggerSourceNm = "button_to_open_contact_form"
    ),

    SHOWCASE_REQUEST_TOUR(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "property_details_component|overview_sticky_footer",
        triggerSourceNm = "button_to_open_agent_tour_request_form"
    )
}
