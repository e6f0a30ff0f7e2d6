/*
 * Pairs each semantic event name with a topic-tag list; every entry passes an empty list, so no
 * topic tags come from here.
 */
package com.galvedex.android.buyingpower.pub.analytics.datablocks

enum class BuyingPowerSemanticInfo(
    val semanticEventNm: String,
    val topicTagTxt: List<String>
) {
    BP_INPUT_COLLECTION_VIEW_CONTENT("bp_input_page_view", listOf<String>()),
    BP_INTERACTION("bp_interaction", listOf<String>()),
    /**
     * This is one of two entries whose event name lacks the bp_ prefix.
     */
    BP_HLT_INTERACTION("pq_upsell_post_ba", listOf<String>()),
    BP_NONUSER_INTERACTION("bp_nonuser_interaction", listOf<String>()),
    BP_VIEW_CONTENT("view_content", listOf<String>()),
    BP_DETAILS_VIEW_CONTENT("bp_detail_page_view", listOf<String>())
}
