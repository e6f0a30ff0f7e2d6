package com.galvedex.satellite.util

import android.util.Log

private const val TAG = "Satellite"

/** The calling class and method, as "Class.method", for log lines. */
fun getLogTagWithMethod(): String {
    val caller = Thread.currentThread().stackTrace.getOrNull(3) ?: return TAG
    return "${caller.className.substringAfterLast('.')}.${caller.methodName}"
}

/** The same tag as [getLogTagWithMethod], read where it is used. */
@get:JvmName("logTagWithMethodValue")
val logTagWithMethod: String
    get() = getLogTagWithMethod()

fun logDebug(tag: String, message: String?) {
    Log.d(TAG, "$tag: $message")
}

fun logError(tag: String, message: String?) {
    Log.e(TAG, "$tag: $message")
}
