package com.callano.android.touring.formatters

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ZgTourDateTimeFormatter(val locale: Locale = Locale.getDefault()): ZgTourDateTimeFormatterContract {

    /**
     * TIME FORMATTING NOTE:
     *
     * For Zillow services the following formats should be used ALWAYS:
     *
     * serviceInputDateFormat: "yyyy-MM-dd"
     * serviceInputTourTimeFormat: "yyyy-MM-dd'T'HH:mm" (Will be converted to ZULU time)
     * serviceInputTourTimeLongFormat: "yyyy-MM-dd'T'HH:mm:ss'Z'"
     *
     * serviceOutputDateFormat: "yyyy-MM-dd"
     * serviceOutputTimeFormat: "HH:mm"
     */

    // FORMATS FOR INPUTTING DATA TO ZILLOW SERVICES
    override val serviceInputDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", locale) }
    /**
     * Each lazy format is built once per formatter instance and uses the device default time zone
     * unless a caller sets one.
     */
    override val serviceInputTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm:ss", locale) }
    override val serviceInputTourTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm", locale) }
    private val serviceInputTourTimeLongFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale) }

    // FORMATS FOR RECIEVING TIME FROM ZILLOW SERVICES
    val serviceOutputDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", locale) }
    val serviceOutputTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm", locale) }

    // Standard user facing formats
    val userFriendlyMonthDayFormat: SimpleDateFormat by lazy { SimpleDateFormat("MMM d", locale) }
    val userFriendlyDayOfWeekFormat: SimpleDateFormat by lazy { SimpleDateFormat("EE", locale) }
    val userFriendlyTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("h:mm a", locale) }
    val userFriendlyShortTourTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("E, MMM d 'at' h:mm aa", locale) }
    val userFriendlyTourTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("EEE, MMM d 'at' h:mm a", locale) }
    val userFriendlyLongTourTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("EEEE, MMMM d 'at' h:mm a", locale) }

    /**
     * Reads a "yyyy-MM-dd'T'HH:mm" wall time in sourceTimeZone and rewrites it in UTC with seconds
     * and a literal Z. Example: "2024-05-01T10:30" at UTC-4 gives "2024-05-01T14:30:00Z".
     */
    override fun getUtcAdjustedLongServiceDateTime(iso8601DateTime: String, sourceTimeZone: TimeZone): String {
        val tz = TimeZone.getTimeZone("UTC")
        // Fresh formatters per call, so changing their time zones never alters the shared lazy
        // formats above.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", locale)
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale) // Quoted "Z" to indicate UTC, no timezone offset

        inputDateFormat.timeZone = sourceTimeZone
        // Text not matching the input pattern makes parse throw rather than return a value.
        val inputDate = inputDateFormat.parse(iso8601DateTime)!!
        outputDateFormat.timeZone = tz
        return outputDateFormat.format(inputDate)
    }
}
