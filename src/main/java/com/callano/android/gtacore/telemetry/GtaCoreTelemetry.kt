/*
 * Sends events and exceptions to ZGTelemetry, adding the project name, the session entries and the
 * device id to every custom data map under keys that start with customDataKeyPrefix. Exceptions
 * also get an error type and an optional reason, and are passed to nonFatalLogger as a string
 * before going to ZGTelemetry. The caller's map is changed in place and returned, not copied.
 */
package com.callano.android.gtacore.telemetry

import com.zg.android.monitoring.ZGTelemetry

open class GtaCoreTelemetry constructor(private val nonFatalLogger: GtaCoreTelemetryLoggingContract,
                                        private val projectName: String,
                                        private val deviceId: String? = null,
                                        private val customDataKeyPrefix: String = "cfe") : GtaCoreTelemetryContract {


    /**
     * Every entry is added to each event and exception under a prefixed key, so "user" becomes
     * "cfe-user" with the default prefix.
     */
    open val sessionData: HashMap<String, String> = HashMap()

    /**
     * With the default prefix these keys are "cfe-project", "cfe-device-id", "cfe-error-type" and
     * "cfe-error-reason".
     */
    private val customDataKeyProject = "$customDataKeyPrefix-project"
    private val customDataKeyDeviceId = "$customDataKeyPrefix-device-id"
    private val customDataKeyErrorType = "$customDataKeyPrefix-error-type"
    private val customDataKeyErrorReason = "$customDataKeyPrefix-error-reason"


    override fun logEvent(eventName : String, customData : HashMap<String, Any>) {
        ZGTelemetry.logEvent(eventName, addDefaultCustomData(customData, projectName))
    }

    override fun logException(exception: Exception, errorType: GtaCoreTelemetryErrorType, errorReason: GtaCoreTelemetryErrorReason?, customData: HashMap<String, Any>) {
        val updatedCustomData = addDefaultCustomData(customData, projectName)
        val updatedCustomDataWithErrorType = addErrorType(updatedCustomData,errorType, errorReason)
        // The same enriched map goes to the non-fatal logger as its toString form and to
        // ZGTelemetry as a map.
        nonFatalLogger.logNonFatalException(exception, updatedCustomDataWithErrorType.toString())
        ZGTelemetry.logException(exception, updatedCustomDataWithErrorType)
    }

    override fun enterHighValueFlow() {
        ZGTelemetry.enterHighValueFlow()
    }

    private fun addDefaultCustomData(customData: HashMap<String, Any>, projectName: String): HashMap<String, Any> {

        customData.put(customDataKeyProject, projectName)
        // Session entries are written after the project key, so a session key "project" also maps
        // to "cfe-project" and replaces the project name.
        sessionData.forEach { entry -> customData.put("$customDataKeyPrefix-${entry.key}", entry.value)}

        // A null or empty device id leaves that key out.
        if(!deviceId.isNullOrEmpty()) {
            customData.put(customDataKeyDeviceId, deviceId)
        }

        return customData
    }

    private fun addErrorType(customData: HashMap<String, Any>, errorType: GtaCoreTelemetryErrorType, errorReason: GtaCoreTelemetryErrorReason?): HashMap<String, Any> {
        customData.put(customDataKeyErrorType, errorType.value)

        // The reason key is only written when a reason is given; otherwise any value the caller
        // put under that key stays.
        errorReason?.let {
            customData.put(customDataKeyErrorReason, errorReason.value)
        }

        return customData
    }
}
