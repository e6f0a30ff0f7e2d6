/*
 * Supplies the clickstream trigger fields for the property description analytics events. Each
 * constant gives the location, type, object and source names through
 * ShowcaseClickstreamTriggerInfo. Both constants use the same location, "home_details".
 */
package com.galvedex.android.showcase.module.propertydescription.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

@Suppress("ktlint:standard:max-line-length")
internal enum class PropertyDescriptionTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String,
) : ShowcaseClickstreamTriggerInfo {

    /**
     * An impression has no object that triggered it, so the object name is the literal
     * "no_trigger_object". The component path goes in the source field instead.
     */
    SHOWCASE_HDP_PROPERTY_DESCRIPTION_IMPRESSION(triggerLocationNm = "home_details",
                                                 triggerTypeNm = "impression",
                                                 triggerObjectNm = "no_trigger_object",
                                                 triggerSourceNm = "showcasehdp_component|listing_overview"),

    /**
     * One constant covers both expand directions. The component path is the trigger object and the
     * button is the trigger source.
     */
    SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_MORE_OR_LESS(triggerLocationNm = "home_details",
                                                    triggerTypeNm = "interaction",
                                                    triggerObjectNm = "showcasehdp_component|listing_overview",
                                                    triggerSourceNm = "button_to_show_listing_details")
}
