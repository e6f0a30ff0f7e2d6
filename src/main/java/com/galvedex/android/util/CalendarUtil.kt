package com.galvedex.android.util

import java.util.Calendar
import java.util.GregorianCalendar

object CalendarUtil {

    /**
     * A new calendar set to midnight at the start of the current day, in the default time zone.
     */
    @JvmStatic
    fun getStartOfToday(): GregorianCalendar {
        val today = GregorianCalendar()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        return today
    }
}
