/*
 * Handles uncaught throwables, but acts only on OutOfMemoryError: it logs the error and reports it
 * to telemetry. In debuggable builds it also writes a heap dump to dump.hprof in the app's data
 * directory. Other throwables are ignored, and nothing is forwarded to another handler from here.
 */
package com.galvedex.android.ui.base.util

import android.app.Application
import android.os.Debug
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import java.io.File
import java.io.IOException

/**
 * Catches [OutOfMemoryError] and takes hprof snapshots in debuggable builds
 */
class OutOfMemoryExceptionHandler(
        private val buildInfo: BuildInfo,
        private val application: Application
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e is OutOfMemoryError) {
            ZLog.error("OutOfMemoryError has occurred")
            ZillowTelemetryUtil.logException(e)
            if (buildInfo.isDebuggable) {
                try {
                    val path = application.applicationInfo.dataDir
                    val fileHprof = File(path, "dump.hprof")
                    Debug.dumpHprofData(fileHprof.absolutePath)
                } catch (ioException: IOException) {
                    ZLog.error(ioException)
                }
            }
        }
    }
}
