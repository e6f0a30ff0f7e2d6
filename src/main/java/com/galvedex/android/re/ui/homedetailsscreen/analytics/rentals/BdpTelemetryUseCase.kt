/*
 * Sends rental detail-page telemetry through ZGTelemetry. Each send method pairs a fixed event
 * name with a map built by addAdditionalAttributes. logEvent passes a caller's name and map
 * through unchanged.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals

import com.zg.android.monitoring.ZGTelemetry

class BdpTelemetryUseCase(private val zgTelemetry: ZGTelemetry) {
    fun logEvent(event: String, extraAttributes: Map<String, Any?>?) {
        zgTelemetry.logEvent(event, extraAttributes)
    }

    fun sendBdpSaveTelemetryEvent(
        lotId: Long,
        isSuccess: Boolean,
        error: String? = null
    ) = zgTelemetry.logEvent(
        "RentalBDP.bdpSaved",
        addAdditionalAttributes(lotId, isSuccess, error)
    )

    fun sendBdpUnSaveTelemetryEvent(
        lotId: Long,
        isSuccess: Boolean,
        error: String? = null
    ) = zgTelemetry.logEvent(
        "RentalBDP.bdpUnSaved",
        addAdditionalAttributes(lotId, isSuccess, error)
    )

    fun sendBdpMediaPageViewEvent(lotId: Long) = zgTelemetry.logEvent(
        "RentalBDP.mediaPageView",
        addAdditionalAttributes(lotId)
    )


    /**
     * The lotId key is always written, even when the value is null. isSuccess and errorMessage are
     * added only when non-null. For example, sendBdpMediaPageViewEvent(7) yields {"lotId"=7}, and
     * a failed save yields all three keys.
     */
    private fun addAdditionalAttributes(
        lotId: Long? = null,
        isSuccess: Boolean? = null,
        error: String? = null
    ): MutableMap<String, Any?> {
        val eventAttributes = mutableMapOf<String, Any?>()

        eventAttributes["lotId"] = lotId
        if (isSuccess != null) {
            eventAttributes["isSuccess"] = isSuccess
        }
        if (error != null) {
            eventAttributes["errorMessage"] = error
        }
        return eventAttributes
    }
}
