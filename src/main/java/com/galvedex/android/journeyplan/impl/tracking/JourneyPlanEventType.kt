/*
 * Maps journey plan analytics events to numeric string codes, which the shared event-type
 * interface exposes as each event's value.
 */
package com.galvedex.android.journeyplan.impl.tracking

import com.galvedex.android.illuminate.analytics.EventType

enum class JourneyPlanEventType(override val value: String) : EventType {
    MODULE_VISIBLE("2716"),
    GUIDE_SELECTION("2719"),
    STEP_SELECTION("2737"),
    RESOURCE_SELECTION("2722"),
    GUIDE_SELECTION_CHANGE("2725"),
    PAGE_VIEW("2809"),
}
