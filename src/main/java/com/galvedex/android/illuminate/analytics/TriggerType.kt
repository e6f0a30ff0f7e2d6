package com.galvedex.android.illuminate.analytics

/**
 * Whether an event comes from an interaction or an impression. The reported string is value.
 */
interface TriggerType {
    val value: String
}
