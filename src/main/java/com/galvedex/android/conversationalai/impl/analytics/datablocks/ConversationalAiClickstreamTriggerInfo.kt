/*
 * Holds the clickstream trigger fields for the web view close event, each as one fixed string.
 */
package com.galvedex.android.conversationalai.impl.analytics.datablocks

enum class ConversationalAiClickstreamTriggerInfo(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String
) {
    /**
     * triggerLocationNm and triggerObjectNm hold the same pipe-joined value; only triggerSourceNm
     * differs.
     */
    CONVERSATIONAL_AI_WEB_VIEW_CLOSED(
        triggerLocationNm = "home_loans_tab|beth_zhl_copilot",
        triggerTypeNm = "interaction",
        triggerObjectNm = "home_loans_tab|beth_zhl_copilot",
        triggerSourceNm = "button_back_beth_zhl_copilot"
    )
}
