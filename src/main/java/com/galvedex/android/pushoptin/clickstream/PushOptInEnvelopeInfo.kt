/*
 * Maps each push opt-in clickstream event to its fixed type and template identifier pairs, and
 * builds the analytics Envelope block from them.
 */
package com.galvedex.android.pushoptin.clickstream

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

internal enum class PushOptInEnvelopeInfo(
    val eventTypeId: String,
    val eventTypeVersionId: String,
    val eventTemplateId: String,
    val eventTemplateVersionId: String
) {
    PRE_PERMISSION_PUSH("5776", "1", "3", "1"),

    PRE_PERMISSION_PUSH_ENABLE("5505", "2", "332", "1"),

    PRE_PERMISSION_PUSH_REJECT("5507", "2", "333", "1"),

    PRE_PERMISSION_PUSH_CLOSE("5512", "2", "333", "1"),

    VIEW_PUSH_OPT_IN("5510", "2", "334", "1");

    fun getBlock(): Envelope {
        // Passes the template pair before the type pair, which is the reverse of the constructor's
        // order.
        return getEnvelope(eventTemplateId, eventTemplateVersionId, eventTypeId, eventTypeVersionId)
    }
}
