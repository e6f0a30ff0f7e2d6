package com.galvedex.android.showcase.module.explainer.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic data for Explainer Module
 */
enum class ExplainerSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String> = emptyList()
): ShowcaseSemanticInfo {
    // The on-boarding banner is displayed
    SHOWCASE_INFO_BANNER_DISPLAYED("view_content"),
    // The on-boarding modal is displayed
    SHOWCASE_INFO_MODAL_DISPLAYED("view_content"),
    // The on-boarding banner is clicked
    SHOWCASE_INFO_BANNER_CLICKED("see_hdp"),
    // The last on-boarding modal page is displayed
    SHOWCASE_INFO_MODAL_END_DISPLAYED("view_content", topicTagTxt = listOf("end_showcase_modal")),
    // When the on-boarding modal is dismissed
    SHOWCASE_INFO_MODAL_DISMISSED("see_hdp"),

    // A contact request starts
    REQUEST_CONTACT_START_CONTACT("request_contact_start", listOf("contact_request")),
}
