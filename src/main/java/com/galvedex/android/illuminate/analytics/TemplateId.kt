package com.galvedex.android.illuminate.analytics

/**
 * The analytics template an event is reported under. The reported string is value.
 */
interface TemplateId {
    val value: String
}
