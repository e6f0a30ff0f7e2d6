package com.zg.android.monitoring.impl

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent

/**
 * Drops error events caused by canceled network requests (IOException: Canceled).
 */
class ErrorEventMapper : EventMapper<ErrorEvent> {
    override fun map(event: ErrorEvent): ErrorEvent? {
        // Returning null drops the event. A null stack keeps it, and only a stack that begins with
        // this exact text is dropped.
        if (event.error.stack?.startsWith("java.io.IOException: Canceled") == true) {
            return null
        }
        return event
    }

    companion object
}
