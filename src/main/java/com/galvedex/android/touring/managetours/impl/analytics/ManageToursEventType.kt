package com.galvedex.android.touring.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.EventType

/**
 * Contains event types for manage tours feature
 */
enum class ManageToursEventType (
    override val value: String
) : EventType {
    /**
     * Only value is the numeric string code sent with the event; keep it unchanged.
     */
    MANAGE_TOURS_HEADER_INTERACTION("4447"),
}
