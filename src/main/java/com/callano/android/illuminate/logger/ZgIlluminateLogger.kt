package com.callano.android.illuminate.logger

/**
 * Simple interface for logging debug messages for Illuminate
 */
interface ZgIlluminateLogger {
    /**
     * Log a debug-level message
     *
     * @param logMessage The debug message to log
     */
    fun d(logMessage: String)
}
