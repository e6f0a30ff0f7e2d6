/*
 * Describes the clickstream trigger for a price filter change, whose source name is left empty
 * here and filled in by the caller.
 */
package com.galvedex.android.home.search.filter.price.analytics

import com.galvedex.android.analytics.blocks.getClickstreamTriggerWithCustomTriggerSource
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

enum class PriceFilterTriggerInfo(
    private val triggerLocationNm: String,
    private val triggerTypeNm: String,
    private val triggerObjectNm: String,
    private val triggerSourceNm: String
) {
    PRICE_FILTER_CHANGE(
        "search_filter", "interaction", "search_filter", ""
    );

    /**
     * Arguments go in source, type, location, object order, unlike the constructor, so any
     * reordering must match the helper's parameters.
     */
    fun getBlockWithTriggerSource(overrideTriggerSource: String): ClickstreamTrigger =
        getClickstreamTriggerWithCustomTriggerSource(triggerSourceNm, triggerTypeNm, triggerLocationNm, triggerObjectNm, overrideTriggerSource)
}
