package com.galvedex.android.showcase.module.explainer.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Click Stream data for Showcase Explainer
 */
enum class ExplainerTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String
): ShowcaseClickstreamTriggerInfo {
    // The on-boarding banner is displayed
    SHOWCASE_INFO_BANNER_DISPLAYED("home_details", "impression", "no_trigger_object", "showcasehdp_component|why_showcase_banner"),
    // The on-boarding modal is displayed
    SHOWCASE_INFO_MODAL_DISPLAYED("home_details", "impression", "no_trigger_object", "showcasehdp_component|why_showcase_modal"),
    // The on-boarding banner is clicked
    SHOWCASE_INFO_BANNER_CLICKED("home_details", "interaction", "showcasehdp_component|why_showcase_banner", "showcase_learn_how_button"),
    // The last on-boarding modal page is displayed
    SHOWCASE_INFO_MODAL_END_DISPLAYED("home_details", "impression", "no_trigger_object", "showcasehdp_component|why_showcase_modal"),
    // The on-boarding modal is dismissed
    SHOWCASE_INFO_MODAL_DISMISSED("home_details", "interaction", "showcasehdp_component|why_showcase_modal", "close_showcase_modal"),
    // The Explainer exposes the "Contact Agent" event from its modal
    SHOWCASE_CONTACT_AGENT_EXPLAINER("home_details|why_showcase_modal", "interaction", "showcasehdp_component|why_showcase_modal", "button_to_open_contact_form")
}
