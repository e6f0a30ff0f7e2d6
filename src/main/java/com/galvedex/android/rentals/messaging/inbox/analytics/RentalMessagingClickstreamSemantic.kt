/*
 * Pairs each rental messaging event with a semantic event name and topic tags. Both fields are
 * private, so they leave the enum only through semantic().
 */
package com.galvedex.android.rentals.messaging.inbox.analytics

import com.galvedex.android.zganalytics.schema.v2.Semantic

enum class RentalMessagingClickstreamSemantic(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String>
) {
    RENTAL_MESSAGES_CONVERSATION_PAGE_VIEW("view_content", emptyList()),
    RENTAL_MESSAGING_CONVERSATION_ENTRY_POINT("messaging_conversation_entry_point", emptyList()),
    /**
     * Several entries reuse the same semantic name, such as "view_content". Their topic tags,
     * empty here and one tag there, then tell them apart.
     */
    RENTAL_MESSAGES_INBOX_PAGE_VIEW("view_content", arrayListOf("rachel_satellite")),
    RENTAL_MESSAGING_CONVERSATION_ACTIONS("messaging_conversation_actions", emptyList()),
    RENTAL_MESSAGES_SEND_MESSAGE("reply_message", arrayListOf("rachel_satellite")),

    //TOPIC_TAG_TXT 'upsell'
    //SEMANTIC_EVENT_NM 'zrm_app_upsell'
    ZRM_UPSELL_BANNER("zrm_app_upsell", arrayListOf("upsell"));

    fun semantic(): Semantic {
        return Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .topicTagTxt(topicTagTxt)
            .build()
    }
}
