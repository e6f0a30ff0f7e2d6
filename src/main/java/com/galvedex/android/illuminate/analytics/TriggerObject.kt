package com.galvedex.android.illuminate.analytics

/**
 * The element the user acted on. The reported string is value.
 */
interface TriggerObject {
    val value: String
}
