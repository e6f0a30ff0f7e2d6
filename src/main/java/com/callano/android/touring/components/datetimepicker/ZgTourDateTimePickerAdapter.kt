package com.callano.android.touring.components.datetimepicker

/**
 * The days and times a tour time picker offers. Dates are indexed in the order shown, and each
 * date's times likewise.
 */
abstract class ZgTourDateTimePickerAdapter {

    abstract val dateCount: Int

    /** Short day of week, e.g. "Mon". */
    abstract fun getDayOfWeek(dateIndex: Int): String

    /** Month and day, e.g. "May 6". */
    abstract fun getMonthDay(dateIndex: Int): String

    /** The date's times as shown, e.g. "9:30 AM". */
    abstract fun getDisplayTimes(dateIndex: Int): List<String>

    /** The tour time of the date's time as the service takes it (yyyy-MM-ddTHH:mm). */
    abstract fun getTourTime(dateIndex: Int, timeIndex: Int): String

    /** A date with no time to offer can't be picked. */
    open fun isDateDisabled(dateIndex: Int): Boolean = getDisplayTimes(dateIndex).isEmpty()

    /** The first time of the date, or -1 when it has none. */
    fun getFirstAvailableTime(dateIndex: Int): Int =
        if (dateIndex in 0 until dateCount && getDisplayTimes(dateIndex).isNotEmpty()) 0 else -1
}
