/*
 * Gives each push opt-in clickstream event a semantic name and builds its analytics Semantic
 * block, combining fixed topic tags with optional caller topics.
 */
package com.galvedex.android.pushoptin.clickstream

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

internal enum class PushOptInSemanticInfo(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String> = arrayListOf()
) {

    /**
     * Only this entry carries a default topic tag; the others use an empty list.
     */
    PRE_PERMISSION_PUSH("pre_permission_push", arrayListOf("exposure")),
    VIEW_PRE_PERMISSION_PUSH_PROMPT("pppp_view"),
    ENABLE_PRE_PERMISSION_PUSH_PROMPT("pppp_enable"),
    REJECT_PRE_PERMISSION_PUSH_PROMPT("pppp_reject"),
    CLOSE_PRE_PERMISSION_PUSH_PROMPT("pppp_x");

    fun getBlock(topicList: List<String>? = null): Semantic {
        return getSemantic(semanticEventNm, topicTagTxt, topicList)
    }
}
