package com.galvedex.android.bdp.floorPlans.usecase

import com.galvedex.android.bdp.floorPlans.impl.usecase.TimeHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Availability of a unit from its first available day (milliseconds since the epoch).
 */
class BdpUnitUseCase @Inject constructor() {

    /** A unit is available now when its first available day has come; no date means ask. */
    fun isUnitAvailable(availableFrom: Long?): Boolean =
        availableFrom != null && availableFrom <= TimeHelper.currentTimeMillis()

    /** The first available day in [pattern], or null when the unit has no date. */
    fun getUnitAvailableDate(availableFrom: Long?, pattern: String): String? =
        availableFrom?.let { SimpleDateFormat(pattern, Locale.US).format(Date(it)) }
}
