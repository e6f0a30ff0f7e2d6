/*
 * Maps each event to a semantic event name and fixed topic tags, producing a Semantic analytics
 * block.
 */
package com.galvedex.android.rentals.analytics.datablocks

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

enum class SemanticInfo(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String>
) {
    RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS(
        "clicks_browse_other_listings_postsubmit",
        listOf("rental_application")
    ),
    ;

    /**
     * An optional topicList is passed to getSemantic next to the fixed tags and defaults to null.
     */
    @JvmOverloads
    fun getBlock(topicList: List<String>? = null): Semantic =
        getSemantic(semanticEventNm, topicTagTxt, topicList)
}
