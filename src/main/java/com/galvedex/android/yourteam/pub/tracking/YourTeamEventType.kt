/*
 * Declares analytics event types whose values are numeric strings rather than names, each constant
 * carrying one code through EventType.value.
 */
package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.EventType

enum class YourTeamEventType(
    override val value: String,
) : EventType {
    SIGNED_OUT_INTERACTION("3752"),
    EMPTY_STATE_INTERACTION("3754"),
    EMPTY_STATE_BOTTOM_SHEET_INTERACTION("3756"),
    ADDED_STATE_INTERACTION("3758"),
    TEAM_MEMBER_IMPRESSION("3778"),
}
