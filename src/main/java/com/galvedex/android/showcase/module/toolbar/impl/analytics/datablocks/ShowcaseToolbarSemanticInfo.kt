/*
 * Gives three toolbar analytics events a semantic event name and a topic tag list. The
 * agent-profile entry has an empty list and each of the other two has a single tag.
 */
package com.galvedex.android.showcase.module.toolbar.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

enum class ShowcaseToolbarSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>
) : ShowcaseSemanticInfo {

    SHOWCASE_AGENT_PROFILE_ICON_CLICKED("view_content", emptyList()),
    REQUEST_CONTACT_START_CONTACT("request_contact_start", listOf("contact_request")),
    SHOWCASE_HDP_CLICK_ON_OVERFLOW_MENU("click_on_overflow_menu", arrayListOf("showcase"))
}
