package com.callano.android.touring

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType

/**
 * Whether a home that was just contacted can also be toured from the tour upgrades page: it must be
 * tour eligible for a standard tour and have at least one day with open times.
 */
class TourUpgradeEligibilityUseCase(private val tourTelemetry: ZgTourTelemetryContract) {

    fun isTourUpgradeEligible(propertyData: ZgFormPropertyData?): Boolean {
        val eligibility = propertyData?.tourEligibility
        val eligible = eligibility != null &&
            eligibility.isTourEligible &&
            eligibility.propertyTourType == ZgFormPropertyTourType.STANDARD &&
            eligibility.availabilityList.any { day ->
                day.times.isNotEmpty() && day.status != ZgFormPropertyTourStatusEnum.HOLIDAY
            }
        tourTelemetry.logEvent(
            "tourUpgradeEligibility",
            mapOf("cfe-tour-upgrade-eligible" to eligible)
        )
        return eligible
    }
}
