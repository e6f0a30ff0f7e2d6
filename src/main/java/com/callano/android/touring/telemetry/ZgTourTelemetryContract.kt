package com.callano.android.touring.telemetry

import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.zg.android.monitoring.ZGTelemetry

/**
 * Telemetry of the touring flows. The session (the home, its tour type, where the flow was entered
 * and the direct-connect flags) is set by the screens as the flow goes on and is added to every
 * event, error and transaction logged here.
 */
class ZgTourTelemetryContract {

    var zpid: Int? = null

    @set:JvmName("updateTourType")
    var tourType: ZgTourType? = null

    @set:JvmName("updateIngress")
    var ingress: TourTelemetryIngress? = null

    var touringDirectConnectV2Enabled: Boolean = false

    var isTouringDirectConnectV2Enabled: Boolean
        @JvmName("updateTouringDirectConnectV2Enabled")
        set(value) {
            touringDirectConnectV2Enabled = value
        }
        get() = touringDirectConnectV2Enabled

    var contactAgentDirectConnectV2Enabled: Boolean = false

    /** The variant of the contact form the session shows, when it shows one. */
    var contactFormVariant: ContactFormVariant? = null

    private val sessionData = HashMap<String, Any>()

    fun setZpid(zpid: Int) {
        this.zpid = zpid
    }

    fun setTourType(tourType: ZgTourType) {
        this.tourType = tourType
    }

    fun setIngress(tag: TourTelemetryIngress?) {
        ingress = tag
    }

    fun setAppointmentHash(appointmentHash: String?) {
        appointmentHash?.let { setSessionData("cfe-appointment-hash", it) }
    }

    /**
     * Adds a value carried by every later event of the session, until [clearSessionData].
     */
    fun setSessionData(key: String, value: Any) {
        sessionData[key] = value
    }

    fun setSessionData(zpid: Int, tourType: ZgTourType) {
        this.zpid = zpid
        this.tourType = tourType
    }

    /**
     * Forgets the home and tour of the last flow; the ingress is set apart by each entry point.
     */
    fun clearSessionData() {
        zpid = null
        tourType = null
        sessionData.clear()
        touringDirectConnectV2Enabled = false
        contactAgentDirectConnectV2Enabled = false
        contactFormVariant = null
    }

    fun logEvent(eventName: String, customData: Map<String, Any?> = emptyMap()) {
        ZGTelemetry.logEvent(eventName, withSessionData(customData), false)
    }

    fun logException(
        exception: Throwable,
        type: ZgTourTelemetryErrorType,
        reason: ZgTourTelemetryErrorReason? = null,
        customDimensions: Map<String, Any?> = emptyMap(),
    ) {
        ZGTelemetry.logException(exception, withErrorData(customDimensions, type, reason))
    }

    /**
     * An error that is no exception of the app (an empty answer, a failed submission); the
     * exception, when there is one, is logged with it.
     */
    fun logErrorEvent(
        eventName: String,
        customData: Map<String, Any?> = emptyMap(),
        errorType: ZgTourTelemetryErrorType,
        reason: ZgTourTelemetryErrorReason? = null,
        exception: Throwable? = null,
    ) {
        val data = withErrorData(customData, errorType, reason)
        ZGTelemetry.logError(eventName, data)
        exception?.let { ZGTelemetry.logException(it, data) }
    }

    fun transactionStart(transactionUuid: String) {
        ZGTelemetry.transactionStart(transactionUuid)
    }

    fun transactionStop(transactionUuid: String, customData: Map<String, Any?> = emptyMap()) {
        ZGTelemetry.transactionStop(transactionUuid, withSessionData(customData))
    }

    private fun withErrorData(
        customData: Map<String, Any?>,
        type: ZgTourTelemetryErrorType,
        reason: ZgTourTelemetryErrorReason?,
    ): Map<String, Any?> =
        withSessionData(customData).apply {
            this["cfe-error-type"] = type.value
            reason?.let { this["cfe-error-reason"] = it.value }
        }

    private fun withSessionData(customData: Map<String, Any?>): HashMap<String, Any?> =
        HashMap(customData).apply {
            zpid?.let { this["cfe-zpid"] = it }
            tourType?.let { this["cfe-tour-type"] = it.name }
            ingress?.let { this["cfe-ingress"] = it.name }
            putAll(sessionData)
            this["cfe-touring-direct-connect-v2"] = touringDirectConnectV2Enabled
            this["cfe-contact-agent-direct-connect-v2"] = contactAgentDirectConnectV2Enabled
            contactFormVariant?.let { this["cfe-contact-form-variant"] = it.name }
        }
}
