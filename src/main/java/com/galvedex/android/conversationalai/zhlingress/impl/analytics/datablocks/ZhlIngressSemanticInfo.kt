/*
 * Semantic event names for the three ingress events; every entry has an empty topic tag list.
 */
package com.galvedex.android.conversationalai.zhlingress.impl.analytics.datablocks

enum class ZhlIngressSemanticInfo(
    val semanticEventNm: String,
    val topicTagTxt: List<String>
) {
    /**
     * The view uses a generic event name, while each click gets its own.
     */
    PERSONALIZED_PROMPT_VIEW(
        semanticEventNm = "view_content",
        topicTagTxt = emptyList()
    ),
    PERSONALIZED_PROMPT_CLICK(
        semanticEventNm = "click_beth_zhl_copilot_coldstart_prompt",
        topicTagTxt = emptyList()
    ),
    TYPE_YOUR_OWN_QUESTION_CLICK(
        semanticEventNm = "click_beth_zhl_copilot_type_question",
        topicTagTxt = emptyList()
    )
}
