// The stand-in of the tour management GraphQL data (TourListPage, TourListHeader, the tour
// cancel mutation and, through StandInTourPage, the tour page): the tours the run requested
// through the lead service, or the test loaded.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Each kept lead with a tour time (`sender.tourTime` or `sender.requestedTours[].tourTime`) is a
 * tour, an instant book lead one tour at the time it booked ("Booked"), as is each tour [add]ed; its appointment hash is `tour-<zpid>-<n>` in the order the tours
 * came. TourListPage lists them in the viewer's tour list: a section of upcoming tours and one of
 * canceled tours, each card the home's address, its time and a tag with the tour's state, and a tap
 * that opens the tour's page. TmpCancelAppointment (`appointmentHash`) cancels a tour and
 * TmpRescheduleAppointment (StandInTourReschedule) moves it; an unknown hash gets the error the server gives.
 */
class StandInManageTours(private val leads: StandInLeads) {

    /**
     * A tour: the home's zpid and address, and the time asked for; with [askReason] its page's
     * cancel first asks why (the cancel form).
     */
    class Tour @JvmOverloads constructor(
        val zpid: Int, val streetAddress: String, val cityStateZip: String, val time: String, val askReason: Boolean = false,
        val booked: Boolean = false,
    )

    private val added = mutableListOf<Tour>()
    private val canceled = mutableSetOf<String>()
    private val rescheduled = mutableMapOf<String, String>()
    internal val reschedule = StandInTourReschedule(this)
    private val page = StandInTourPage(this)
    internal val notes = StandInTourNotes()

    @Synchronized
    fun add(tour: Tour) {
        added.add(tour)
    }

    /**
     * The answer to [form]'s operation when it is one of the tour list's, else null. A request
     * without the signed-in user's [zuid] gets the error the server gives an anonymous viewer.
     */
    @Synchronized
    internal fun answer(form: Map<String, String>, zuid: String?): StandInServer.Answer? = when {
        form["operationName"] !in OPERATIONS -> null
        zuid.isNullOrEmpty() -> StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply { add("viewer", null) })
            add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "Sign in to see your tours") }) })
        }.toString())
        else -> when (form["operationName"]) {
        TOUR_LIST_PAGE -> data { add("viewer", viewer { add("tourList", tourList()) }) }
        TOUR_LIST_HEADER -> data {
            add("viewer", viewer { add("tourList", JsonObject().apply { add("heading", text(HEADING)) }) }.apply {
                addProperty("isTourListPageEnabled", tours().isNotEmpty())
            })
        }
        CANCEL_APPOINTMENT -> cancel(form["appointmentHash"].orEmpty())
        else -> notes.answer(form, zuid) ?: reschedule.answer(form) ?: page.answer(form, zuid)
        }
    }

    private fun cancel(hash: String): StandInServer.Answer {
        if (tours().none { it.first == hash }) {
            return StandInServer.Answer(200, JsonObject().apply {
                add("data", JsonObject().apply { add("cancelTourAppointment", null) })
                add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "Tour appointment not found: $hash") }) })
            }.toString())
        }
        canceled.add(hash)
        return data {
            add("cancelTourAppointment", JsonObject().apply {
                addProperty("__typename", "TourAppointmentCancelResponse")
                addProperty("appointmentHash", hash)
                addProperty("success", true)
            })
        }
    }

    /** The tour of appointment [hash] and whether it was canceled, or null for an unknown hash. */
    internal fun tour(hash: String): Pair<Tour, Boolean>? = tours().firstOrNull { it.first == hash }?.let { it.second to (hash in canceled) }

    /** Moves the tour of appointment [hash] to [time]. */
    internal fun reschedule(hash: String, time: String) {
        rescheduled[hash] = time
    }

    /** Every tour with its appointment hash, oldest first, at its rescheduled time if it was moved. */
    private fun tours(): List<Pair<String, Tour>> {
        val fromLeads = leads.leads().flatMap { lead ->
            val property = lead.getAsJsonObject("property") ?: return@flatMap emptyList()
            val sender = lead.getAsJsonObject("sender") ?: JsonObject()
            val bookedTime = leads.bookedTime(lead)
            val times = bookedTime?.let { listOf(it) } ?: ((sender.get("requestedTours")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { it.asJsonObject.get("tourTime")?.takeUnless { t -> t.isJsonNull }?.asString }.orEmpty()) +
                listOfNotNull(sender.get("tourTime")?.takeUnless { it.isJsonNull }?.asString))
            val place = listOf(property.string("city"), listOf(property.string("state"), property.string("zipcode")).filter { it.isNotEmpty() }.joinToString(" "))
                .filter { it.isNotEmpty() }.joinToString(", ")
            times.distinct().map { Tour(property.get("zpid").asInt, property.string("streetAddress"), place, it, booked = bookedTime != null) }
        }
        return (fromLeads + added).mapIndexed { index, tour -> "tour-${tour.zpid}-${index + 1}" to tour }.map { (hash, tour) ->
            hash to (rescheduled[hash]?.let { Tour(tour.zpid, tour.streetAddress, tour.cityStateZip, it, tour.askReason, tour.booked) } ?: tour)
        }
    }

    private fun tourList() = JsonObject().apply {
        addProperty("__typename", "TourViewTourList")
        add("heading", text(HEADING))
        add("metadata", null)
        val tours = tours()
        add("modules", JsonArray().apply {
            if (tours.isEmpty()) {
                add(JsonObject().apply {
                    addProperty("__typename", "TourViewHeadingModule")
                    add("heading", JsonObject().apply { addProperty("text", "No tours yet") })
                    add("subheading", text("Tours you request appear here."))
                })
            }
            val (gone, upcoming) = tours.partition { it.first in canceled }
            if (upcoming.isNotEmpty()) add(section("Upcoming tours", upcoming, "Requested", "info"))
            if (gone.isNotEmpty()) add(section("Canceled tours", gone, "Canceled", "error"))
        })
    }

    private fun section(title: String, tours: List<Pair<String, Tour>>, state: String, appearance: String) = JsonObject().apply {
        addProperty("__typename", "TourViewListSection")
        add("heading", JsonObject().apply {
            addProperty("__typename", "TourViewHeadingModule")
            add("heading", JsonObject().apply { addProperty("text", title) })
        })
        add("tourCards", JsonArray().apply {
            tours.forEach { (hash, tour) ->
                add(JsonObject().apply {
                    addProperty("__typename", "TourViewTourListCard")
                    add("title", text(tour.streetAddress))
                    add("subtitle", text(tour.cityStateZip))
                    add("heading", text(tour.time))
                    add("tag", JsonObject().apply {
                        addProperty("__typename", "TourViewModuleTag")
                        addProperty("appearance", appearance)
                        addProperty("size", "sm")
                        add("content", text(if (tour.booked && state == "Requested") "Booked" else state))
                    })
                    add("action", JsonObject().apply {
                        addProperty("__typename", "TourViewNavigationAction")
                        addProperty("appointmentHash", hash)
                        addProperty("operation", "VIEW_TOUR_DETAILS")
                    })
                })
            }
        })
    }

    private fun text(value: String) = JsonObject().apply {
        addProperty("__typename", "TourViewModuleText")
        addProperty("text", value)
        add("textAttributes", JsonArray())
    }

    private fun viewer(tourViews: JsonObject.() -> Unit) = JsonObject().apply {
        add("tourViews", JsonObject().apply(tourViews))
    }

    private fun data(fill: JsonObject.() -> Unit) =
        StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply(fill)) }.toString())

    private fun JsonObject.string(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    companion object {
        const val TOUR_LIST_PAGE = "TourListPage"
        const val TOUR_LIST_HEADER = "TourListHeader"
        const val CANCEL_APPOINTMENT = "TmpCancelAppointment"
        private const val HEADING = "Your tours"
        private val OPERATIONS = setOf(
            TOUR_LIST_PAGE, TOUR_LIST_HEADER, CANCEL_APPOINTMENT, StandInTourPage.STANDALONE_DATA, StandInTourPage.RESCHEDULE_DATA,
            StandInTourNotes.CREATE, StandInTourNotes.UPDATE, StandInTourReschedule.RESCHEDULE_APPOINTMENT,
        )
    }
}
