/*
 * Holds the fixed clickstream trigger fields for each Your Rental analytics event and builds a
 * ClickstreamTrigger from them when asked.
 */
package com.galvedex.android.your.rental.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

internal enum class YourRentalClickstreamTriggerInfo(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String,
) {
    /**
     * The two entry point entries differ only in trigger location, so the same card interaction is
     * told apart by the screen it came from.
     */
    RENTAL_YOUR_RENTAL_ENTRY_POINT_YOUR_ZILLOW(
        triggerLocationNm = "your_zillow",
        triggerTypeNm = "interaction",
        triggerObjectNm = "your_rental_property_card",
        triggerSourceNm = "your_rental"
    ),
    RENTAL_YOUR_RENTAL_ENTRY_POINT_SAVED_HOMES(
        triggerLocationNm = "saved_homes",
        triggerTypeNm = "interaction",
        triggerObjectNm = "your_rental_property_card",
        triggerSourceNm = "your_rental"
    ),
    RENTAL_YOUR_RENTAL_PAGE_VIEW(
        triggerLocationNm = "your_rental",
        triggerTypeNm = "view",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "your_rental",
    );

    /**
     * Builds a new trigger on each call, copying all four fields into the builder.
     */
    fun getTrigger(): ClickstreamTrigger {
        return ClickstreamTrigger.Builder()
            .triggerLocationNm(triggerLocationNm)
            .triggerTypeNm(triggerTypeNm)
            .triggerObjectNm(triggerObjectNm)
            .triggerSourceNm(triggerSourceNm)
            .build()
    }
}
