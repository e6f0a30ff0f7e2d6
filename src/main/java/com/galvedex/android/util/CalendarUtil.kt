package com.galvedex.android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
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

    /**
     * Opens the calendar app on a new event with these details, for the person to save. Without a
     * calendar app nothing happens beyond a log line.
     */
    @JvmStatic
    fun addToCalendar(
        activity: Activity,
        title: String?,
        location: String?,
        description: String?,
        startMillis: Long,
        endMillis: Long,
    ) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ZLog.warn("No calendar app to add the event to: $e")
        }
    }
}
