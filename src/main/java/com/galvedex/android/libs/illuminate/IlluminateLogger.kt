/*
 * Forwards the library's debug messages unchanged to ZLog.debug.
 */
package com.galvedex.android.libs.illuminate

import com.galvedex.android.util.ZLog
import com.callano.android.illuminate.logger.ZgIlluminateLogger

class IlluminateLogger : ZgIlluminateLogger {
    override fun d(logMessage: String) {
        ZLog.debug(logMessage)
    }
}
