package com.galvedex.android.illuminate.analytics

/**
 * Where an analytics event was triggered: the container the user was in. The reported string is value.
 */
interface TriggerLocation {
    val value: String
}
