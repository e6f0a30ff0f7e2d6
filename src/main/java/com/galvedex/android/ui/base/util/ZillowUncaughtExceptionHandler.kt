package com.galvedex.android.ui.base.util

import com.galvedex.android.util.ZLog

/**
 * Custom uncaught exception handler that can present exceptions to designated handlers and still
 * allow the default uncaught exception handler to handle the exception
 */
class ZillowUncaughtExceptionHandler(
        private val exceptionHandlers: List<Thread.UncaughtExceptionHandler>
) : Thread.UncaughtExceptionHandler {
    /**
     * The handler installed at construction time is captured, so this object must be created
     * before it replaces the default.
     */
    private val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        // A handler that throws is logged and the rest still run.
        exceptionHandlers.forEach {
            try {
                it.uncaughtException(t, e)
            } catch (handlerException: Exception) {
                ZLog.error(handlerException)
            }
        }
        // The captured default handler always runs last.
        defaultExceptionHandler?.uncaughtException(t, e)
    }
}
