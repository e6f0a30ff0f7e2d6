package com.callano.android.touring.form.instantbook.homedetail

import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The first open tour time of a home from [currentDate] on: "Today at 2:00 PM", "Tomorrow at 9:30 AM"
 * or "Wed, Dec 16 at 2:00 PM"; null when the home has no open time left.
 */
class InstantBookTourTimeFormatter @Inject constructor() {

    fun formatAvailableTime(eligibilityData: ZgFormEligibilityData?, currentDate: Date = Date()): String? {
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val first = eligibilityData?.availabilityList.orEmpty()
            .flatMap { day -> day.times.mapNotNull { runCatching { parser.parse("${day.date} $it") }.getOrNull() } }
            .filter { !it.before(currentDate) }
            .minOrNull() ?: return null
        val time = SimpleDateFormat("h:mm a", Locale.US).format(first)
        val days = dayIndex(first) - dayIndex(currentDate)
        return when (days) {
            0 -> "Today at $time"
            1 -> "Tomorrow at $time"
            else -> "${SimpleDateFormat("EEE, MMM d", Locale.US).format(first)} at $time"
        }
    }

    private fun dayIndex(date: Date): Int = Calendar.getInstance().run {
        time = date
        get(Calendar.YEAR) * 400 + get(Calendar.DAY_OF_YEAR)
    }
}
