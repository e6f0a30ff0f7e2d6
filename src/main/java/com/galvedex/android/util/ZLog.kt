package com.galvedex.android.util

import android.util.Log

/**
 * The app's logger, writing to logcat through [android.util.Log] under one tag.
 *
 * Each line is prefixed with the calling class and method, e.g. " HomesActivity.onCreate(): msg".
 * Verbose, debug, info and warn lines are written only while [logging] is on (the application
 * turns it on for debuggable builds); errors are always written.
 */
object ZLog {
    private const val LOG_TAG = "Galvedex"

    private val SKIPPED_CLASSES = setOf(
        ZLog::class.java.name,
        Logger::class.java.name,
        Thread::class.java.name,
        "dalvik.system.VMStack",
    )

    /** Whether verbose to warn lines are written. */
    @JvmStatic
    @Volatile
    var logging: Boolean = false

    @JvmStatic
    fun verbose(message: Any?) {
        if (logging) write(Log.VERBOSE, message)
    }

    @JvmStatic
    fun debug(message: Any?) {
        if (logging) write(Log.DEBUG, message)
    }

    @JvmStatic
    fun info(message: Any?) {
        if (logging) write(Log.INFO, message)
    }

    @JvmStatic
    fun warn(message: Any?) {
        if (logging) write(Log.WARN, message)
    }

    @JvmStatic
    fun error(message: Any?) {
        write(Log.ERROR, message)
    }

    /** Logs the throwable with its stack trace. */
    @JvmStatic
    fun error(throwable: Throwable?) {
        write(Log.ERROR, throwable?.let { Log.getStackTraceString(it).ifEmpty { it.toString() } })
    }

    /** Logs the name of the calling method at verbose level. */
    @JvmStatic
    fun logMethodName() {
        logMethodName(false)
    }

    /**
     * Logs the name of the calling method at verbose level; with [includeCaller], also the method
     * that called it.
     */
    @JvmStatic
    fun logMethodName(includeCaller: Boolean) {
        if (!logging) return
        val frames = callerFrames()
        val method = frames.getOrNull(0)?.let { describe(it) } ?: return
        val caller = if (includeCaller) frames.getOrNull(1)?.let { describe(it) } else null
        Log.println(Log.VERBOSE, LOG_TAG, if (caller != null) " $method called from $caller" else " $method")
    }

    private fun write(priority: Int, message: Any?) {
        val prefix = callerFrames().firstOrNull()?.let { describe(it) + ": " } ?: ""
        Log.println(priority, LOG_TAG, " " + prefix + message.toString())
    }

    /** Stack frames outside the logging classes, innermost first. */
    private fun callerFrames(): List<StackTraceElement> =
        Thread.currentThread().stackTrace.dropWhile { it.className !in SKIPPED_CLASSES }
            .dropWhile { it.className in SKIPPED_CLASSES }

    private fun describe(frame: StackTraceElement): String =
        frame.className.substringAfterLast('.') + "." + frame.methodName + "()"
}
