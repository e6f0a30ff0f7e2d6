package com.galvedex.android.rachelapplication.lib.utils

import com.galvedex.android.util.ZLog

/** The rental application's log. */
object Logger {
    /** Logs [message] as an error, headed by the name of the function that logs it. */
    fun logErrorWithFunctionName(message: String) {
        val caller = Throwable().stackTrace.getOrNull(1)?.methodName
        ZLog.error("$caller: $message")
    }
}
