/*
 * Clickstream trigger fields for three ingress events, one impression and two interactions; every
 * entry uses no_trigger_object.
 */
package com.galvedex.android.conversationalai.zhlingress.impl.analytics.datablocks

enum class ZhlIngressClickstreamTriggerInfo(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String
) {
    /**
     * The only impression entry; its source equals its location.
     */
    PERSONALIZED_PROMPT_VIEW(
        triggerLocationNm = "home_loans_tab",
        triggerTypeNm = "impression",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "home_loans_tab"
    ),
    /**
     * Shares every value with TYPE_YOUR_OWN_QUESTION_CLICK, so the trigger block alone cannot tell
     * the two clicks apart.
     */
    PERSONALIZED_PROMPT_CLICK(
        triggerLocationNm = "home_loans_tab",
        triggerTypeNm = "interaction",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "home_loans_tab|beth_zhl_copilot"
    ),
    TYPE_YOUR_OWN_QUESTION_CLICK(
        triggerLocationNm = "home_loans_tab",
        triggerTypeNm = "interaction",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "home_loans_tab|beth_zhl_copilot"
    )
}
