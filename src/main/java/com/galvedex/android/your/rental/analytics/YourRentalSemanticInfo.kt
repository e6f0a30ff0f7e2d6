/*
 * Pairs each Your Rental analytics event with its semantic event name and topic tags and builds a
 * Semantic from them.
 */
package com.galvedex.android.your.rental.analytics

import com.galvedex.android.zganalytics.schema.v2.Semantic

internal enum class YourRentalSemanticInfo(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String>
) {
    /**
     * The empty tag list is still passed to the builder, not left out.
     */
    RENTAL_YOUR_RENTAL_ENTRY_POINT(
        semanticEventNm = "your_rental_entry_point",
        topicTagTxt = emptyList()
    ),
    RENTAL_RENTER_HUB_VIEW_CONTENT(
        semanticEventNm = "view_content",
        topicTagTxt = listOf("renter_hub")
    );

    fun getSemantic(): Semantic {
        return Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .topicTagTxt(topicTagTxt)
            .build()
    }
}
