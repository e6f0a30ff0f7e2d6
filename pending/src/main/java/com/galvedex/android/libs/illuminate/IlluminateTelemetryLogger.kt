package com.galvedex.android.libs.illuminate

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryLoggingContract

class IlluminateTelemetryLogger : GtaCoreTelemetryLoggingContract {
    override fun logNonFatalException(exception: Exception, customData: String?) {
        // customData.toString() logs the text "null" when no data is given.
        FirebaseCrashlytics.getInstance().log(customData.toString())
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
