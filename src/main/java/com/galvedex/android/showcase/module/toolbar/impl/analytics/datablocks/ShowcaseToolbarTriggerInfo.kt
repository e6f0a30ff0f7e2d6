/*
 * Supplies clickstream trigger details for three toolbar interactions, set in the constructor
 * order location, type, object and source. All three share the home_details location and the
 * interaction type, and differ only in the clicked object and the source.
 */
package com.galvedex.android.showcase.module.toolbar.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

enum class ShowcaseToolbarTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String
) : ShowcaseClickstreamTriggerInfo {

    SHOWCASE_AGENT_PROFILE_ICON_CLICKED("home_details", "interaction", "showcasehdp_component|embedded_agent_profile", "click_seller_agent_photo"),
    SHOWCASE_CONTACT_AGENT_OVERFLOW_MENU("home_details", "interaction", "overflow_menu", "button_to_open_contact_form"),
    HDP_CLICK_ON_OVERFLOW_MENU("home_details", "interaction", "zillow_action_bar", "button_for_overflow_menu")
}
