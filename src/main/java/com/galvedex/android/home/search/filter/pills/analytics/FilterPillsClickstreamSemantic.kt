/*
 * Names the semantic event and topic tags for each filter-pill analytics action, and builds a
 * Semantic object from them.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.zganalytics.schema.v2.Semantic

internal enum class FilterPillsClickstreamSemantic(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String>
) {
    VIEW_FILTER_PILLS(semanticEventNm = "view_content", topicTagTxt = emptyList()),
    FILTER_PILL_REMOVED(semanticEventNm = "remove_pill", topicTagTxt = emptyList()),
    FILTER_PILL_SCROLLED(semanticEventNm = "scroll_pills", topicTagTxt = emptyList());

    /**
     * A new Semantic is built on every read. All current entries pass an empty topic tag list.
     */
    val semantic: Semantic
        get() = Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .topicTagTxt(topicTagTxt)
            .build()
}
