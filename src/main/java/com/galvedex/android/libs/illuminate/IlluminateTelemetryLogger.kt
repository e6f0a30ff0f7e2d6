/*
 * Reports a library non-fatal exception to Firebase Crashlytics, logging the custom data first so
 * that it accompanies the recorded exception.
 */
package com.galvedex.android.libs.illuminate

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryLoggingContract

class IlluminateTelemetryLogger : GtaCoreTelemetryLoggingContract {
    override fun logNonFatalException(exception: Exception, customData: String) {
        FirebaseCrashlytics.getInstance().log(customData.toString())
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
