/*
 * Builds the Semantic analytics block for each named event from its event name, its fixed topic
 * tags and optional extra topics.
 */
package com.galvedex.android.shopping.analytics.impl

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

enum class SemanticInfo(private val semanticEventNm: String, private val topicTagTxt: List<String>) {
    CLICK_MAP_DOT("click_map_dot", arrayListOf()),
    SWIPE_PROPERTY_CARD("swipe_property_card", arrayListOf()),
    SWIPE_PHOTO_CAROUSEL("swipe_photo_carousel", arrayListOf()),
    ;

    /**
     * JvmOverloads adds a no-argument overload for Java callers; topicTagTxt is empty for every
     * constant, so added topics come only from topicList.
     */
    @JvmOverloads
    fun getBlock(topicList: List<String>? = null): Semantic = getSemantic(
        semanticEventNm,
        topicTagTxt,
        topicList,
    )
}
