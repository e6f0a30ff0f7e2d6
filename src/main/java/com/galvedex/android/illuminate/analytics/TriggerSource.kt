package com.galvedex.android.illuminate.analytics

/**
 * The context that led to an analytics event. The reported string is value.
 */
interface TriggerSource {
    val value: String
}
