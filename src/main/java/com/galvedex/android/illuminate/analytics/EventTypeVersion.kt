package com.galvedex.android.illuminate.analytics

/**
 * The version of an event type's schema. The reported string is value.
 */
interface EventTypeVersion {
    val value: String
}
