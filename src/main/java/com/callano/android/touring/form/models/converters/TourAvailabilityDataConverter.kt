package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum

/**
 * One day of a home's tour calendar; a day without a date is dropped, and a status the app doesn't
 * know is kept as null.
 */
class TourAvailabilityDataConverter {

    fun convert(date: String?, times: List<String?>?, status: String?): ZgFormPropertyTourAvailabilityData? {
        if (date.isNullOrBlank()) return null
        return ZgFormPropertyTourAvailabilityData(
            date = date,
            times = times?.filterNotNull().orEmpty(),
            status = ZgFormPropertyTourStatusEnum.values().find { it.status == status }
        )
    }
}
