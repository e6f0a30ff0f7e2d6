/*
 * Semantic labels for the two CTA analytics events. Both entries share the event name
 * request_contact_start, so the topic tag is the only field that tells a contact request from a
 * tour request.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

internal enum class ShowcaseCtaSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo {

    REQUEST_CONTACT_START_CONTACT(
        semanticEventNm = "request_contact_start",
        topicTagTxt = listOf(
            "contact_request"
        )
    ),

    REQUEST_CONTACT_START_TOUR(
        semanticEventNm = "request_contact_start",
        topicTagTxt = listOf(
            "tour_request"
        )
    ),
}
