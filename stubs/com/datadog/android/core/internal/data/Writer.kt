// Stands in for com.datadog.android.core.internal.data.Writer of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no registry here serves.
package com.datadog.android.core.internal.data

/** Writes events to the SDK's batch files. */
interface Writer<T : Any> {
    fun write(element: T)

    fun write(data: List<T>)
}
