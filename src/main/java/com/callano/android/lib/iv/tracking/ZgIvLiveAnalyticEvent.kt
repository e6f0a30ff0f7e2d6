package com.callano.android.lib.iv.tracking

/**
 * Used as a wrapper for data that is exposed via a ZgIvLiveDataAnalyticEvent that represents an event.
 */
open class ZgIvLiveAnalyticEvent<out T>(private val content: T) {

    /**
     * One flag per wrapper, so the content is delivered to only the first caller, even when
     * several observers receive the same wrapper or an observer is re-attached.
     */
    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Set before returning, so a second call on the same wrapper yields null.
            hasBeenHandled = true
            content
        }
    }
}
