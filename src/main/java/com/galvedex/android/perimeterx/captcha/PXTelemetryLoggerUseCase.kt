/*
 * Sends each PerimeterX event to telemetry as a name and a string map, through one private log
 * helper. A null url, vid or error becomes an empty string, since the map holds only non-null
 * values.
 */
package com.galvedex.android.perimeterx.captcha

import com.galvedex.android.util.monitoring.ZGTelemetry
import javax.inject.Inject

/**
 * Logs the PerimeterX SDK's start and its blocked requests and challenges to the app's telemetry.
 */
class PXTelemetryLoggerUseCase @Inject constructor() {

    fun logInitStatus(success: Boolean, errorMessage: String? = null) {
        // A successful start logs an empty error.
        log("px_init", hashMapOf("success" to success, "error" to errorMessage.orEmpty()))
    }

    fun logRequestBlocked(url: String?, appId: String, vid: String?) {
        log("px_request_blocked", hashMapOf("url" to url.orEmpty(), "app_id" to appId, "vid" to vid.orEmpty()))
    }

    fun logChallengeSolved(appId: String) {
        log("px_challenge_solved", hashMapOf("app_id" to appId))
    }

    fun logChallengeCancelled(appId: String) {
        log("px_challenge_cancelled", hashMapOf("app_id" to appId))
    }

    private fun log(event: String, data: HashMap<String, Any>) = ZGTelemetry.logEvent(event, data, false)
}
