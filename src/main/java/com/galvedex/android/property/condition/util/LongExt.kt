package com.galvedex.android.property.condition.util

import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * A helper function that converts the UTC Date long value to the [DateFormat] formatted String.
 * The date is formatted in the UTC time zone.
 *
 * UTC                  --> assume [dateFormatPattern] is [DateFormat.LONG]
 * Epoch Time: 0        --> January 1, 1970
 * Epoch Time: 86400000 --> January 2, 1970
 * Epoch Time: 1632787200000 --> September 28, 2021
 */
fun Long.toLocalTimeStringFromUTCTimestamp(dateFormatPattern: Int = DateFormat.MEDIUM): String {
    // The calendar's zone change doesn't affect the output, because formatting uses the
    // formatter's UTC zone, so the day shown is the UTC day.
    val utcDateFormat = getUTCDateFormatInstance(dateFormatPattern)
    val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        timeInMillis = this@toLocalTimeStringFromUTCTimestamp
        timeZone = TimeZone.getDefault()
    }
    return utcDateFormat.format(utcCalendar.time)
}

/**
 * A helper function that accepts a [DateFormat] style and returns a [DateFormat] with UTC time zone.
 * The [dateFormatPattern] can be one of [DateFormat.MEDIUM], [DateFormat.SHORT], [DateFormat.FULL], and [DateFormat.LONG].
 *
 * The style dictates how the caller wants to format the date.
 */
fun getUTCDateFormatInstance(dateFormatPattern: Int): DateFormat = DateFormat.getDateInstance(dateFormatPattern).apply {
    // Formatting in UTC keeps a midnight-UTC timestamp on its own day in zones west of UTC, where
    // local time would show the previous day.
    timeZone = TimeZone.getTimeZone("UTC")
}
