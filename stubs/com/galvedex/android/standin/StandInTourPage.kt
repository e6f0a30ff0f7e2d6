// The stand-in of the tour page's GraphQL data (TmpStandaloneData, TmpRescheduleData): one tour of
// StandInManageTours, shown as the page's modules.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * TmpStandaloneData (`appointmentHash`) answers with the tour's page: the home, a heading with the
 * tour's state, the tour's details (address and time) and, while the tour stands, a button that
 * cancels it (TmpCancelAppointment), for a tour that asks for a reason through the cancel form
 * (its reasons as radio buttons, "Other" with a text box), and one that opens the reschedule form; after
 * a cancel the page says so and has no buttons.
 * The page also has the tour notes module (the note saved on the home, StandInTourNotes) and a
 * checklist; a tour whose time has passed (in the home's time zone) also has the tour feedback form: "How was your
 * tour?" (buttons), then "Would you tour this home again?" (radio buttons) and its confirmation. TmpRescheduleData answers with the reschedule form's heading, the home and its open tour times
 * (StandInTourReschedule). An unknown hash gets
 * the error the server gives.
 */
internal class StandInTourPage(private val tours: StandInManageTours) {

    fun answer(form: Map<String, String>, zuid: String): StandInServer.Answer? {
        val hash = form["appointmentHash"].orEmpty()
        val (tour, canceled) = tours.tour(hash) ?: return when (form["operationName"]) {
            STANDALONE_DATA, RESCHEDULE_DATA -> StandInServer.Answer(200, JsonObject().apply {
                add("data", JsonObject().apply { add("tourAppointment", null) })
                add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "Tour appointment not found: $hash") }) })
            }.toString())
            else -> null
        }
        return when (form["operationName"]) {
            STANDALONE_DATA -> appointment(tour, tours.notes.note(zuid, tour.zpid.toString()), JsonObject().apply {
                add("cancelTourRequestForm", if (tour.askReason && !canceled) cancelForm() else null)
                add("tourDetails", page(hash, tour, canceled))
            })
            RESCHEDULE_DATA -> appointment(tour, null, JsonObject().apply {
                add("rescheduleTourRequestForm", JsonObject().apply {
                    addProperty("__typename", "TourViewRescheduleTourRequestFormView")
                    add("heading", plain("Reschedule tour"))
                    add("modules", JsonArray().apply { add(heading(tour.streetAddress, tour.cityStateZip)) })
                    add("toasts", JsonArray())
                })
            }) { tours.reschedule.addAvailability(this, tour) }
            else -> null
        }
    }

    private fun appointment(tour: StandInManageTours.Tour, note: StandInTourNotes.Note?, views: JsonObject, property: JsonObject.() -> Unit = {}) = StandInServer.Answer(200, JsonObject().apply {
        add("data", JsonObject().apply {
            add("tourAppointment", JsonObject().apply {
                addProperty("bookingType", "REQUEST")
                add("appointmentVisibility", JsonObject().apply { addProperty("isTourRequestSubmitter", true) })
                add("property", JsonObject().apply {
                    addProperty("__typename", "Property")
                    addProperty("zpid", tour.zpid)
                    add("address", JsonObject().apply { addProperty("streetAddress", tour.streetAddress) })
                    add("userPersonalizedShoppingData", JsonObject().apply {
                        add("userNotes", JsonArray().apply {
                            note?.let { add(JsonObject().apply { addProperty("__typename", "UserNote"); addProperty("noteId", it.noteId); addProperty("noteText", it.text) }) }
                        })
                        add("tags", JsonArray())
                    })
                    property()
                })
                add("tourViews", views)
            })
        })
    }.toString())

    private fun page(hash: String, tour: StandInManageTours.Tour, canceled: Boolean) = JsonObject().apply {
        addProperty("__typename", "TourDetailsView")
        add("heading", plain("Tour details"))
        add("modules", JsonArray().apply {
            add(heading(if (canceled) "Tour canceled" else "Tour requested", "${tour.streetAddress}, ${tour.cityStateZip}"))
            add(JsonObject().apply {
                addProperty("__typename", "TourViewTourDetails")
                add("heading", plain("Your tour"))
                add("propertyAddress", text("${tour.streetAddress}, ${tour.cityStateZip}"))
                add("appointmentTime", plain(tour.time))
            })
            add(JsonObject().apply {
                addProperty("__typename", "TourViewTourNotes")
                add("heading", JsonObject().apply { addProperty("__typename", "TourViewHeadingModule"); add("heading", plain("Tour notes")) })
            })
            add(JsonObject().apply {
                addProperty("__typename", "TourViewTourChecklist")
                add("sections", JsonArray().apply {
                    add(JsonObject().apply {
                        add("heading", text("Before you go"))
                        add("subsections", JsonArray().apply {
                            add(JsonObject().apply { add("items", JsonArray().apply { add(text("Check the commute")); add(text("Bring your questions")) }) })
                        })
                    })
                })
            })
            if (!canceled) {
                add(JsonObject().apply {
                    addProperty("__typename", "TourViewActionButtons")
                    add("buttons", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("__typename", "TourViewCancelTourButton")
                            add("label", plain("Cancel tour"))
                            add("action", JsonObject().apply {
                                addProperty("__typename", "TourViewNavigationAction")
                                addProperty("appointmentHash", hash)
                                addProperty("operation", if (tour.askReason) "CANCEL_TOUR_WITH_FORM" else "CANCEL_TOUR")
                            })
                        })
                        add(JsonObject().apply {
                            addProperty("__typename", "TourViewRescheduleTourButton")
                            add("label", plain("Reschedule tour"))
                        })
                    })
                })
            }
            if (!canceled && isPast(tour)) add(feedbackForm())
        })
        add("alerts", JsonArray())
        add("toasts", JsonArray().apply {
            add(toast("TourViewSuccessfulTourCancelToast", "success", "Your tour was canceled"))
            add(toast("TourViewFailedTourCancelToast", "error", "We couldn't cancel your tour. Try again."))
        })
    }

    private fun cancelForm() = JsonObject().apply {
        addProperty("__typename", "TourViewCancelTourRequestFormView")
        add("heading", plain("Cancel your tour"))
        add("modules", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("__typename", "TourViewCancelTourRequestForm")
                add("sections", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("__typename", "TourFeedbackFormSection")
                        add("questions", JsonArray().apply {
                            add(JsonObject().apply {
                                addProperty("__typename", "TourFeedbackFormQuestion")
                                addProperty("id", "cancelReason")
                                add("modules", JsonArray().apply { add(heading("Why are you canceling?", "Your agent will see your answer.")) })
                                add("responseField", JsonObject().apply {
                                    addProperty("__typename", "TourFeedbackRadioSelectFormField")
                                    add("options", JsonArray().apply {
                                        REASONS.forEach { (value, label) ->
                                            add(JsonObject().apply {
                                                addProperty("value", value)
                                                add("label", text(label))
                                                if (value == "OTHER") add("textarea", JsonObject().apply { addProperty("maxLength", 200); addProperty("placeholder", "Tell us more") })
                                            })
                                        }
                                    })
                                })
                            })
                        })
                    })
                })
            })
        })
        add("toasts", JsonArray())
    }

    /** Whether the tour's time (`yyyy-MM-ddTHH:mm`, in the home's time zone) has passed. */
    private fun isPast(tour: StandInManageTours.Tour) = runCatching {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone(StandInTourReschedule.TIME_ZONE) }
            .parse(tour.time)!!.time < System.currentTimeMillis()
    }.getOrDefault(false)

    private fun feedbackForm() = JsonObject().apply {
        addProperty("__typename", "TourFeedbackForm")
        add("sections", JsonArray().apply {
            add(feedbackSection("tourRating", "How was your tour?", "TourFeedbackButtonFormField", "GOOD" to "Good", "BAD" to "Not good"))
            add(feedbackSection("tourAgain", "Would you tour this home again?", "TourFeedbackRadioSelectFormField", "YES" to "Yes", "NO" to "No"))
        })
        add("confirmation", JsonObject().apply {
            addProperty("__typename", "TourViewConfirmation")
            add("heading", JsonObject().apply { addProperty("__typename", "TourViewHeadingModule"); add("heading", plain("Thanks for your feedback")) })
            add("message", text("Your agent will see your answers."))
        })
    }

    private fun feedbackSection(id: String, question: String, field: String, vararg options: Pair<String, String>) = JsonObject().apply {
        addProperty("__typename", "TourFeedbackFormSection")
        add("questions", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("__typename", "TourFeedbackFormQuestion")
                addProperty("id", id)
                add("modules", JsonArray().apply { add(JsonObject().apply { addProperty("__typename", "TourViewHeadingModule"); add("heading", plain(question)) }) })
                add("responseField", JsonObject().apply {
                    addProperty("__typename", field)
                    add("options", JsonArray().apply {
                        options.forEach { (value, label) -> add(JsonObject().apply { addProperty("value", value); add("label", text(label)) }) }
                    })
                })
            })
        })
    }

    private fun heading(title: String, subtitle: String) = JsonObject().apply {
        addProperty("__typename", "TourViewHeadingModule")
        add("heading", plain(title))
        add("subheading", text(subtitle))
    }

    private fun toast(type: String, appearance: String, message: String) = JsonObject().apply {
        addProperty("__typename", type)
        addProperty("appearance", appearance)
        add("body", plain(message))
        addProperty("duration", 4000)
    }

    private fun plain(value: String) = JsonObject().apply { addProperty("text", value) }

    private fun text(value: String) = JsonObject().apply {
        addProperty("__typename", "TourViewModuleText")
        addProperty("text", value)
        add("textAttributes", JsonArray())
    }

    companion object {
        const val STANDALONE_DATA = "TmpStandaloneData"
        const val RESCHEDULE_DATA = "TmpRescheduleData"

        /** The cancel form's reasons (the API's cancellation reasons) and their labels. */
        private val REASONS = listOf(
            "NO_LONGER_INTERESTED" to "I'm no longer interested",
            "FAMILY_EMERGENCY" to "A family emergency",
            "OTHER" to "Other",
        )
    }
}
