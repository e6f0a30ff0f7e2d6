// Stands in for com.datadog.android.rum.model.ErrorEvent of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no registry here serves; only the members the app calls.
package com.datadog.android.rum.model

/**
 * A RUM error event; [error] describes the error that was reported.
 */
data class ErrorEvent(
    val error: Error
) {
    /**
     * [stack] is the error's stack trace as text, null when none was captured.
     */
    data class Error(
        val message: String,
        val stack: String? = null
    )
}
