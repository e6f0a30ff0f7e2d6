/*
 * Declares the service input date formats and the UTC conversion that a tour date-time formatter
 * must provide.
 */
package com.callano.android.touring.formatters

import java.text.SimpleDateFormat
import java.util.TimeZone

interface ZgTourDateTimeFormatterContract {
    val serviceInputDateFormat: SimpleDateFormat
    val serviceInputTimeFormat: SimpleDateFormat
    val serviceInputTourTimeFormat: SimpleDateFormat
    fun getUtcAdjustedLongServiceDateTime(iso8601DateTime: String, sourceTimeZone: TimeZone): String
}
