/*
 * Converts the reschedule query's tour availability entries into form availability data. Each
 * entry's date, times and status are passed to a TourAvailabilityDataConverter. The class also
 * implements the date-time formatter contract by delegating to a ZgTourDateTimeFormatter created
 * with it.
 */
package com.galvedex.android.touring.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

@StabilityInferred(parameters = 0)
class ZgTourTmpTourAvailabilityConverter(tourTelemetry: TourViewTelemetryContract) : ZgTourBaseTmpDataConverter<List<TmpRescheduleDataQuery.TourAvailability?>, List<ZgFormPropertyTourAvailabilityData>>(tourTelemetry), ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {

    private val tourAvailabilityDataConverter = TourAvailabilityDataConverter()

    /**
     * A null list yields an empty list. A null entry is passed on as three nulls, and any entry
     * for which the delegate returns null is dropped by mapNotNull.
     */
    override fun convert(data: List<TmpRescheduleDataQuery.TourAvailability?>?): List<ZgFormPropertyTourAvailabilityData> = data?.mapNotNull {
        tourAvailabilityDataConverter.convert(it?.date, it?.times, it?.status)
    } ?: emptyList()
}
