package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType

/**
 * Whether and how a home can be toured; null when the answer says nothing about it. A missing flag
 * means not eligible, a tour type the app doesn't know is UNKNOWN.
 */
class TourEligibilityDataConverter {

    fun convert(
        isTourEligible: Boolean?,
        tourType: String?,
        tourAvailability: List<ZgFormPropertyTourAvailabilityData>?,
    ): ZgFormEligibilityData? {
        if (isTourEligible == null && tourType == null && tourAvailability == null) return null
        return ZgFormEligibilityData(
            isTourEligible = isTourEligible ?: false,
            propertyTourType = tourType?.let { ZgFormPropertyTourType.safeValueOf(it) } ?: ZgFormPropertyTourType.UNKNOWN,
            availabilityList = tourAvailability.orEmpty()
        )
    }
}
