/*
 * Describes where and how each floor plan on map analytics event is triggered, implementing
 * ShowcaseClickstreamTriggerInfo with four name strings per entry and the same entry names as the
 * envelope enum; every entry uses home_details as its location.
 */
package com.galvedex.android.showcase.module.fpom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

internal enum class FloorPlanOnMapTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String,
) : ShowcaseClickstreamTriggerInfo {
    /**
     * The impression entry has no trigger object and names the component as its source, while the
     * interaction entries below put the component in triggerObjectNm and name the control in
     * triggerSourceNm.
     */
    SHOWCASE_FPOM_DISPLAYED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "impression",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "showcasehdp_component|fpom",
    ),
    SHOWCASE_FPOM_EXPAND_IMX_LIGHTBOX_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|fpom",
        triggerSourceNm = "button_to_open_rmx_media",
    ),
    SHOWCASE_FPOM_ZOOM_TOGGLE_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|fpom",
        triggerSourceNm = "fpom_toggle",
    ),
    SHOWCASE_FPOM_PINCH_TO_ZOOM(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|fpom",
        triggerSourceNm = "fpom_zoom_button",
    ),
}
