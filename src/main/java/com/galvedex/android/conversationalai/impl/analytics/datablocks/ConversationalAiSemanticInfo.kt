/*
 * Semantic event name and topic tags for the web view close event.
 */
package com.galvedex.android.conversationalai.impl.analytics.datablocks

enum class ConversationalAiSemanticInfo(
    val semanticEventNm: String,
    val topicTagTxt: List<String>
) {
    /**
     * Carries no topic tags.
     */
    CONVERSATIONAL_AI_WEB_VIEW_CLOSED(
        semanticEventNm = "close_beth_zhl_copilot",
        topicTagTxt = emptyList()
    )
}
