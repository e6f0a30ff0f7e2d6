/*
 * Pairs each tracked action with the template, template version, event type and event type version
 * ids of its analytics envelope. The same template id may recur with a different event type, as in
 * SWIPE_MAP_CARD and SWIPE_PHOTO_CAROUSEL.
 */
package com.galvedex.android.shopping.analytics.impl

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

enum class EnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String,
) {
    CLICK_MAP_DOT("205", "1", "1024", "2"),
    SWIPE_MAP_CARD("106", "1", "1026", "1"),
    SAVE_HOME_FROM_SAVED_SEARCHES("196", "1", "633", "6"),
    SAVE_HOME_FROM_MAP("109", "1", "628", "1"),
    SAVE_HOME_FROM_LIST("111", "1", "630", "1"),
    SWIPE_PHOTO_CAROUSEL("106", "1", "1056", "2"),
    ;

    /**
     * A computed getter, so getEnvelope runs again on every read rather than once per constant.
     */
    val block: Envelope get() = getEnvelope(
        eventTemplateId,
        eventTemplateVersionId,
        eventTypeId,
        eventTypeVersionId,
    )
}
