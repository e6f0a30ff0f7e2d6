// Stands in for com.datadog.android.event.EventMapper of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no registry here serves; only the members the app calls.
package com.datadog.android.event

/**
 * Lets the app change or drop an event before it is written: returning null drops it.
 */
fun interface EventMapper<T : Any> {
    fun map(event: T): T?
}
