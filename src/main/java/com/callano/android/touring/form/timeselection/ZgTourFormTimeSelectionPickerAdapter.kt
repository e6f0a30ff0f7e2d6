/*
 * Adapter for the date-time picker over a home's tour availability. Each index is one availability
 * day. Dates (yyyy-MM-dd) and times (HH:mm) are parsed with the shared formatter's service formats
 * and shown in its user-facing formats, falling back to the raw text. The value handed back is the
 * raw date and time joined with 'T', the same shape the time selection view model uses to exclude
 * times.
 */
package com.callano.android.touring.form.timeselection

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import java.util.Date

/**
 * The picker over a home's tour availability: its days (yyyy-MM-dd) and their times (HH:mm). A
 * holiday, or a day without times, can't be picked.
 */
class ZgTourFormTimeSelectionPickerAdapter(
    private val availabilityList: List<ZgFormPropertyTourAvailabilityData>
) : ZgTourDateTimePickerAdapter() {

    private val formatter = ZgTourDateTimeFormatter()

    /**
     * One picker date per availability entry, including entries that have no times left.
     */
    override val dateCount: Int
        get() = availabilityList.size

    /**
     * An unparsable date shows an empty weekday.
     */
    override fun getDayOfWeek(dateIndex: Int): String =
        parseDate(dateIndex)?.let { formatter.userFriendlyDayOfWeekFormat.format(it) } ?: ""

    /**
     * Falls back to the raw date string when it can't be parsed.
     */
    override fun getMonthDay(dateIndex: Int): String =
        parseDate(dateIndex)?.let { formatter.userFriendlyMonthDayFormat.format(it) }
            ?: availabilityList[dateIndex].date

    /**
     * Each time is formatted separately, so one bad entry shows raw while the others are
     * formatted.
     */
    override fun getDisplayTimes(dateIndex: Int): List<String> =
        availabilityList[dateIndex].times.map { time ->
            runCatching { formatter.userFriendlyTimeFormat.format(formatter.serviceOutputTimeFormat.parse(time)!!) }
                .getOrDefault(time)
        }

    /**
     * Uses the raw strings, e.g. the date plus "T10:00", never the display labels.
     */
    override fun getTourTime(dateIndex: Int, timeIndex: Int): String =
        "${availabilityList[dateIndex].date}T${availabilityList[dateIndex].times[timeIndex]}"

    /**
     * A holiday is disabled whatever the base class decides; otherwise the base class rule
     * applies.
     */
    override fun isDateDisabled(dateIndex: Int): Boolean =
        availabilityList[dateIndex].status == ZgFormPropertyTourStatusEnum.HOLIDAY || super.isDateDisabled(dateIndex)

    private fun parseDate(dateIndex: Int): Date? =
        runCatching { formatter.serviceOutputDateFormat.parse(availabilityList[dateIndex].date) }.getOrNull()
}
