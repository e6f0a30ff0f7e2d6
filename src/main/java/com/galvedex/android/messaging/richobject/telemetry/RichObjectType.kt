/*
 * Names the two rich object kinds, each with a string value.
 */
package com.galvedex.android.messaging.richobject.telemetry

enum class RichObjectType(val value: String) {
    FALLBACK("fallback"),
    PROPERTY("property");

    companion object {
        const val TYPE_KEY = "rich-object-type"
    }
}
