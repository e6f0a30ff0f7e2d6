/*
 * Telemetry helpers for native tour form launches, written as extension functions on two telemetry
 * types, so callers import them from the object and call them on a telemetry instance. Launch
 * success and missing contact form render data are sent as plain events, with the package name
 * embedded in the event name. A launch error is sent as an exception tagged with an eligibility
 * error type and reason, plus zpid, ingress and an optional sale status dimension.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

object TourNavigationTelemetryUtil {
    fun ZgTourTelemetryContract.logTourLaunchSuccess(
        packageName: String,
        saleStatus: SaleStatus?,
    ) {
        // The sale status is string-templated, so a null status produces an event name ending in
        // "sale status: null".
        logEvent(
            eventName = "cfe-seller-android-touring/$packageName/Native tour form launch success" + ", sale status: $saleStatus",
        )
    }

    fun ZgTourTelemetryContract.logTourLaunchError(
        zpid: Int,
        ingress: TourTelemetryIngress,
        packageName: String,
        tourContactFormRenderData: TourContactFormRenderData,
        saleStatus: SaleStatus?,
        isPaidNewConstruction: Boolean,
    ) {
        // The error is logged only when the render data is an opaque variant and the property is
        // not paid new construction. For example, opaque true with paid false logs, while opaque
        // true with paid true returns silently.
        if (!tourContactFormRenderData.isOpaqueVariant || isPaidNewConstruction) return
        // The message uses Java format specifiers. %b renders a null saleStatus?.isRental() as
        // "false", so a missing sale status reads the same as non-rental in the text.
        logException(
            RuntimeException(
                "cfe-seller-android-touring/%s/Native tour form launch error, is Tour Form Enabled: %b, Has request ID: %b, Has HMAC: %b, is Rental: %b".format(
                    packageName,
                    false,
                    tourContactFormRenderData.hasRequestId(),
                    tourContactFormRenderData.hasHmac(),
                    saleStatus?.isRental(),
                ),
            ),
            type = ZgTourTelemetryErrorType.TOUR_FORM_INVALID_ELIGIBILITY,
            reason = ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_NOT_TOUR_ELIGIBLE,
            customDimensions =
                hashMapOf<String, Any>(
                    "cfe-zpid" to zpid,
                    "cfe-ingress" to ingress,
                ).apply {
                    // The sale status key is added only when a status exists, so the dimension is
                    // absent rather than null-valued.
                    saleStatus?.let {
                        this["cfe-sale-status"] = it
                    }
                },
        )
    }

    /**
     * Logs on ZGTelemetry rather than the tour contract, and falls back to the default package
     * name when the caller passes none.
     */
    fun ZGTelemetry.logCfrdMissingError(
        zpid: Int,
        ingress: TourTelemetryIngress,
        packageName: String = "com.galvedex.android.zillowmap",
    ) {
        logEvent(
            eventName = "cfe-seller-android-touring/$packageName/Native tour CFRD is missing error",
            customDimensions =
                mapOf(
                    "cfe-zpid" to zpid,
                    "cfe-ingress" to ingress,
                ),
        )
    }
}
