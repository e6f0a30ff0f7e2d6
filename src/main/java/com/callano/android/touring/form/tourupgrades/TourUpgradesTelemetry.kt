/*
 * Wraps ZgTourTelemetryContract with fixed metric names for the tour upgrades flow. initialize
 * stores the tour type and direct connect flag on the shared contract and logs the initial render.
 * The other methods each log a single event, start or stop a load-time transaction, or report an
 * exception.
 */
package com.callano.android.touring.form.tourupgrades

import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

class TourUpgradesTelemetry @Inject constructor(
    private val telemetryContract: ZgTourTelemetryContract,
) {

    /**
     * Both fields are written before METRIC_INITIAL_RENDER is logged, so a contract that reads
     * them at log time sees the values for this tour.
     */
    fun initialize(tourType: ZgTourType?, isTouringDirectConnectV2Enabled: Boolean) {
        telemetryContract.tourType = tourType
        telemetryContract.touringDirectConnectV2Enabled = isTouringDirectConnectV2Enabled

        telemetryContract.logEvent(METRIC_INITIAL_RENDER)
    }

    fun logUpgradeDecline() {
        telemetryContract.logEvent(METRIC_TOUR_UPGRADES_DECLINED)
    }

    /**
     * Pairs with logLoadTimeEnd through the shared METRIC_LOAD_TIME name; call start before end.
     */
    fun logLoadTimeStart() {
        telemetryContract.transactionStart(METRIC_LOAD_TIME)
    }

    fun logLoadTimeEnd() {
        telemetryContract.transactionStop(METRIC_LOAD_TIME)
    }

    fun logDismissTourUpgrade() {
        telemetryContract.logEvent(METRIC_TOUR_UPGRADES_DISMISSED)
    }

    fun logTourUpgradeSubmission() {
        telemetryContract.logEvent(METRIC_TOUR_UPGRADES_DATE_SUBMITTED)
    }

    /**
     * Reports a new IllegalStateException tagged TOUR_UPGRADES_ACTIVITY_ERROR with reason
     * ACTIVITY_NOT_FOUND.
     */
    fun logMissingComposeActivity() {
        telemetryContract.logException(
            IllegalStateException("Missing Compose Activity"),
            ZgTourTelemetryErrorType.TOUR_UPGRADES_ACTIVITY_ERROR,
            ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND
        )
    }

    private companion object {
        const val METRIC_INITIAL_RENDER = "tourUpgradesInitialRender"
        const val METRIC_TOUR_UPGRADES_DECLINED = "tourUpgradesDeclined"
        const val METRIC_LOAD_TIME = "tourUpgradesLoadTime"
        const val METRIC_TOUR_UPGRADES_DATE_SUBMITTED = "tourUpgradesDateSubmitted"
        const val METRIC_TOUR_UPGRADES_DISMISSED = "tourUpgradesDismissed"
    }
}
