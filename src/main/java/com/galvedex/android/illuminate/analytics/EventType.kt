package com.galvedex.android.illuminate.analytics

/**
 * The flow-tracking token that names an analytics event. The reported string is value.
 */
interface EventType {
    val value: String
}
