// The stand-in of a tour's rescheduling (TmpRescheduleAppointment) and of the home's open tour times
// the reschedule form offers (TmpRescheduleData's tourEligibility).
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A home is open for tours on the three days after the tour's day, at [TIMES], in [TIME_ZONE].
 * TmpRescheduleAppointment (`appointmentHash`, `rescheduleInput.requestedTourTimes[].startTime` in
 * UTC) moves the tour to its first requested time, read back in the home's time zone; a time
 * already past gets PAST_TIME_REQUESTED, a canceled tour or one without a time GENERAL, and an
 * unknown hash the error the server gives.
 */
internal class StandInTourReschedule(private val tours: StandInManageTours) {

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != RESCHEDULE_APPOINTMENT) return null
        val hash = form["appointmentHash"].orEmpty()
        val (_, canceled) = tours.tour(hash) ?: return StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply { add("rescheduleTourAppointment", null) })
            add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "Tour appointment not found: $hash") }) })
        }.toString())
        val start = runCatching {
            val times = JsonParser.parseString(form["rescheduleInput"]).asJsonObject.getAsJsonArray("requestedTourTimes")
            format("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC").parse(times[0].asJsonObject.get("startTime").asString)!!
        }.getOrNull()
        val error = when {
            canceled || start == null -> "GENERAL"
            start.time < System.currentTimeMillis() -> "PAST_TIME_REQUESTED"
            else -> null
        }
        if (error == null) tours.reschedule(hash, format("yyyy-MM-dd'T'HH:mm", TIME_ZONE).format(start!!))
        return StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply {
                add("rescheduleTourAppointment", JsonObject().apply {
                    addProperty("success", error == null)
                    addProperty("errorMessage", error?.let { "The tour can't be moved to that time" })
                    addProperty("errorType", error)
                })
            })
        }.toString())
    }

    /** The home's `timeZone` and `tourEligibility` for the reschedule form of [tour]. */
    fun addAvailability(property: JsonObject, tour: StandInManageTours.Tour) {
        val day = Calendar.getInstance().apply {
            time = runCatching { format("yyyy-MM-dd", TIME_ZONE).parse(tour.time.take(10)) }.getOrNull() ?: time
        }
        property.addProperty("timeZone", TIME_ZONE)
        property.add("tourEligibility", JsonObject().apply {
            add("propertyTourOptions", JsonObject().apply {
                add("tourAvailability", JsonArray().apply {
                    repeat(3) {
                        day.add(Calendar.DAY_OF_MONTH, 1)
                        add(JsonObject().apply {
                            addProperty("date", format("yyyy-MM-dd", TIME_ZONE).format(day.time))
                            add("times", JsonArray().apply { TIMES.forEach { add(it) } })
                            addProperty("status", "AVAILABLE")
                        })
                    }
                })
            })
        })
    }

    private fun format(pattern: String, zone: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone(zone) }

    companion object {
        const val RESCHEDULE_APPOINTMENT = "TmpRescheduleAppointment"
        const val TIME_ZONE = "America/Los_Angeles"
        private val TIMES = listOf("10:00", "13:00", "16:00")
    }
}
