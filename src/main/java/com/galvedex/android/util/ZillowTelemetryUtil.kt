package com.galvedex.android.util

import android.os.SystemClock
import android.util.Log
import java.util.ArrayDeque

/**
 * Static telemetry helpers used across the app. Events, breadcrumbs, crash key/value pairs and
 * non-fatal exceptions are recorded locally as log lines; an exception line carries the current
 * key/value pairs and the most recent breadcrumbs, the way a crash report would.
 *
 * Also measures app startup: from [recordAppStartup] to the first map content (pins or tiles)
 * shown by a map activity started in the same run.
 */
object ZillowTelemetryUtil {

    private const val TAG = "ZillowTelemetry"

    private const val MAX_BREADCRUMBS = 50

    private val breadcrumbs = ArrayDeque<String>()

    private val crashKeyValues = LinkedHashMap<String, String>()

    private var appStartupMs = 0L

    private var mapActivityStartupMs = 0L

    private var startupReported = false

    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, customData: Map<String, Any?>?, immediateSend: Boolean = false) {
        val data = if (customData.isNullOrEmpty()) "" else " data=$customData"
        val send = if (immediateSend) " immediate" else ""
        Log.i(TAG, "event $eventName$data$send")
    }

    @JvmStatic
    fun logBreadcrumb(message: String?) {
        val crumb = message ?: "null"
        synchronized(breadcrumbs) {
            if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
            breadcrumbs.addLast(crumb)
        }
        Log.d(TAG, "breadcrumb $crumb")
    }

    @JvmStatic
    fun logCrashKVP(key: String, value: String?) {
        synchronized(crashKeyValues) { crashKeyValues[key] = value ?: "null" }
        Log.d(TAG, "key $key=$value")
    }

    @JvmStatic
    fun logCrashKVP(key: String, value: Boolean) {
        logCrashKVP(key, value.toString())
    }

    /** Records a non-fatal exception together with the key/value pairs and recent breadcrumbs. */
    @JvmStatic
    fun logException(throwable: Throwable?) {
        val keys = synchronized(crashKeyValues) { LinkedHashMap(crashKeyValues) }
        val crumbs = synchronized(breadcrumbs) { breadcrumbs.toList() }
        Log.e(TAG, "non-fatal exception keys=$keys breadcrumbs=$crumbs", throwable)
    }

    @JvmStatic
    fun recordAppStartup() {
        appStartupMs = SystemClock.elapsedRealtime()
        mapActivityStartupMs = 0L
        startupReported = false
        Log.i(TAG, "startup: app created")
    }

    @JvmStatic
    fun recordMapActivityStartup() {
        if (!startupReported) {
            mapActivityStartupMs = SystemClock.elapsedRealtime()
            Log.i(TAG, "startup: map activity created ${sinceAppStartup(mapActivityStartupMs)}")
        }
    }

    @JvmStatic
    fun recordMapActivityLayoutCompletionForStartup() {
        if (!startupReported && mapActivityStartupMs > 0) {
            val now = SystemClock.elapsedRealtime()
            Log.i(TAG, "startup: map layout done after ${now - mapActivityStartupMs} ms ${sinceAppStartup(now)}")
        }
    }

    /**
     * @return the milliseconds from app startup to these first map pins, or 0 when startup was
     * already reported or no map activity started in this run.
     */
    @JvmStatic
    fun recordMapPinCompletionForStartup(): Long = completeStartup("pins")

    /** Same as [recordMapPinCompletionForStartup], for the first map tiles. */
    @JvmStatic
    fun recordMapTileCompletionForStartup(): Long = completeStartup("tiles")

    @Synchronized
    private fun completeStartup(content: String): Long {
        if (startupReported || appStartupMs == 0L || mapActivityStartupMs == 0L) {
            return 0L
        }
        startupReported = true
        val delta = SystemClock.elapsedRealtime() - appStartupMs
        Log.i(TAG, "startup: first map $content shown after $delta ms")
        return delta
    }

    private fun sinceAppStartup(now: Long): String =
        if (appStartupMs > 0) "(${now - appStartupMs} ms after app start)" else ""
}
