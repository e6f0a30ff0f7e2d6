/*
 * Supplies the semantic event name and topic tags for the MLS media click analytics event through
 * ShowcaseSemanticInfo.
 */
package com.galvedex.android.showcase.mediaimagestream.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

internal enum class MediaImageSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo {
    /**
     * Uses the same constant name as the envelope and trigger enums.
     */
    SHOWCASE_HDP_CLICK_ON_MLS_MEDIA(
        semanticEventNm = "click_mls_photo",
        topicTagTxt = arrayListOf("showcase", "photo"),
    ),
}
