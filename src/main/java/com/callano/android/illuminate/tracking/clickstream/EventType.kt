/*
 * Lists clickstream event kinds; each value string becomes the envelope's event type id.
 */
package com.callano.android.illuminate.tracking.clickstream

enum class EventType(val value: String) {
    MODULE_VISIBLE("2716"),
    GUIDE_SELECTION("2719"),
    STEP_SELECTION("2737"),
    RESOURCE_SELECTION("2722"),
    GUIDE_SELECTION_CHANGE("2725"),
    PAGE_VIEW("2809")
}
