/*
 * Sends tour management page errors to ZgTourTelemetryContract. Every method ends in one
 * logException call that carries an exception, an error type and an error reason. Four methods
 * build a new RuntimeException with a fixed message. The unsupported-type method builds an
 * EnumConstantNotPresentException. The partial-response and GraphQL-error methods pass on the
 * caller's exception as it is. @ContributesBinding(AppScope::class) makes this class the
 * TourViewTelemetryContract implementation in AppScope.
 */
package com.galvedex.android.touring.tmp.telemetry

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

import javax.inject.Inject

import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class TmpTelemetry @Inject constructor(private val tourTelemetry: ZgTourTelemetryContract) : TourViewTelemetryContract {

    /**
     * The exception is created here, so its stack trace points into this method rather than to
     * where the missing data was found; the reason enum is what tells this case apart from the
     * other "missing" cases.
     */
    override fun logTmpMissingTourAppointmentToTelemetry() {
        tourTelemetry.logException(
            RuntimeException("TMP tour appointment data is missing"),
            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_FAILURE,
            ZgTourTelemetryErrorReason.ZG_GRAPH_MISSING_TOUR_APPOINTMENT_DATA
        )
    }

    override fun logTmpMissingPropertyToTelemetry() {
        tourTelemetry.logException(
            RuntimeException("TMP property data is missing"),
            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_FAILURE,
            ZgTourTelemetryErrorReason.ZG_GRAPH_MISSING_PROPERTY_DATA
        )
    }

    override fun logTmpMissingTourViewDataToTelemetry() {
        tourTelemetry.logException(
            RuntimeException("TMP tour view data is missing"),
            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_FAILURE,
            ZgTourTelemetryErrorReason.ZG_GRAPH_MISSING_TOUR_VIEW_DATA
        )
    }

    override fun logTmpInvalidLoginBanner() {
        tourTelemetry.logException(
            RuntimeException("TMP invalid login banner"),
            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_FAILURE,
            ZgTourTelemetryErrorReason.ZG_GRAPH_INVALID_LOGIN_BANNER
        )
    }

    /**
     * This is the only method that uses TOUR_MANAGEMENT_PAGE_REQUEST_ERROR; the others use
     * REQUEST_FAILURE. For example, typeClass = SomeEnum::class with type = "X" gives an exception
     * whose message is the enum's class name followed by ".X".
     */
    override fun logTmpUnsupportedDataType(typeClass: KClass<out Enum<*>>, type: String) {
        tourTelemetry.logException(
            EnumConstantNotPresentException(typeClass.java, type),
            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
            ZgTourTelemetryErrorReason.ZG_GRAPH_UNSUPPORTED_DATA_TYPE
        )
    }

    /**
     * The exception is passed through unchanged, so its original type and stack trace reach
     * telemetry; this method differs from logTmpGqlErrorToTelemetry only in its error reason.
     */
    override fun logTmpPartialResponseToTelemetry(exception: Exception) {
        tourTelemetry.logException(
            exception,
            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_FAILURE,
            ZgTourTelemetryErrorReason.ZG_GRAPH_PARTIAL_RESPONSE_ERROR
        )
    }

    override fun logTmpGqlErrorToTelemetry(exception: Exception) {
        tourTelemetry.logException(
            exception,
            ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_FAILURE,
            ZgTourTelemetryErrorReason.ZG_GRAPH_RESPONSE_ERROR
        )
    }
}
