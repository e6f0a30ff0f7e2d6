/*
 * Supplies the RUM error mapper that drops canceled I/O errors before Datadog sends them.
 */
package com.galvedex.android.re.ui.monitoring

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent

/**
 * Filters those extraneous IOException errors
 */
class ErrorEventMapper : EventMapper<ErrorEvent> {
    override fun map(event: ErrorEvent): ErrorEvent? {
        val errorStack = event.error.stack
        // Matching works on the prefix of the stack text, and errors with a null stack are always
        // kept.
        return if (errorStack != null && (errorStack.startsWith("java.io.IOException: Canceled"))) {
            null // Ignore these exceptions.
        } else {
            event
        }
    }
}
