/*
 * Holds the trigger type, object and optional source for each filter-pill analytics trigger.
 * getTrigger combines these with a caller-supplied location to build a ClickstreamTrigger.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

internal enum class FilterPillsClickstreamTrigger(
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSource: String? = null
) {
    /**
     * This entry has no source. For example, getTrigger("search_tab") passes "search_tab" both as
     * the source and as the location.
     */
    SEARCH_FILTER_PILLS_VIEW(triggerTypeNm = "impression", triggerObjectNm = "no_trigger_object"),
    SEARCH_FILTER_PILL_REMOVED(triggerTypeNm = "interaction", triggerObjectNm = "no_trigger_object", triggerSource = "search_filter_pills"),
    SEARCH_FILTER_PILL_SCROLLED(triggerTypeNm = "interaction", triggerObjectNm = "no_trigger_object", triggerSource = "search_filter_pills");

    // Falls back to the trigger location when no explicit source is set.
    fun getTrigger(
        triggerLocation: String
    ): ClickstreamTrigger = getClickstreamTrigger(triggerSource ?: triggerLocation, triggerTypeNm, triggerLocation, triggerObjectNm, null, null, null)
}
