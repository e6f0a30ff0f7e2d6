// The stand-in of the ZG Graph touring agreements (TouringAgreementData): the agreements a test
// loads, each read back by its zDocs document id for the viewer that asks.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * TouringAgreementData (`zDocsId`) answers the agreement of that document: its workflow status,
 * whether its buyer is the signed-in viewer ([zuid] of the request), and its sign-in view (a
 * heading, a sign-in banner and one summary module whose text and button follow the status). An
 * unknown document id gets the error the server gives.
 */
class StandInTourAgreement {

    /** An agreement: its document id, the buyer's zuid, the agent who sent it and its status. */
    class Agreement(val zDocsId: String, val buyerZuid: String, val agentName: String, val status: String = "CREATED")

    private val agreements = mutableMapOf<String, Agreement>()

    @Synchronized
    fun add(agreement: Agreement) {
        agreements[agreement.zDocsId] = agreement
    }

    @Synchronized
    internal fun answer(form: Map<String, String>, zuid: String?): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val id = form["zDocsId"].orEmpty()
        val agreement = agreements[id] ?: return StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply { add("serviceAgreementById", null) })
            add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "Service agreement $id not found") }) })
        }.toString())
        val (body, button) = when (agreement.status) {
            "COMPLETED" -> "You and ${agreement.agentName} have signed this agreement." to "View agreement"
            "EXPIRED" -> "This agreement has expired. Ask ${agreement.agentName} for a new one." to "Contact agent"
            "SIGNED_BY_AGENT" -> "${agreement.agentName} has signed. Review and sign to finish." to "Review and sign"
            else -> "${agreement.agentName} sent you an agreement to tour homes together." to "Review and sign"
        }
        val view = JsonObject().apply {
            addProperty("__typename", "ServiceAgreementView")
            add("alerts", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("__typename", "TourViewLoginBanner")
                    add("body", text("Sign in with the account your agent sent the agreement to."))
                    add("metadata", JsonObject().apply { addProperty("__typename", "TourViewModuleMetadata") })
                })
            })
            add("heading", text("Touring Agreement"))
            add("metadata", JsonObject().apply { addProperty("__typename", "TourViewMetadata") })
            add("modules", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("__typename", "TourViewConfirmationSummary")
                    add("heading", text("Touring agreement with ${agreement.agentName}"))
                    add("body", text(body))
                    add("primaryCTA", JsonObject().apply {
                        addProperty("__typename", "TourViewCTAButton")
                        add("label", text(button))
                    })
                })
            })
        }
        val found = JsonObject().apply {
            addProperty("__typename", "TouringAgreement")
            addProperty("workflowStatus", agreement.status)
            add("buyer", JsonObject().apply { addProperty("isCurrentUser", !zuid.isNullOrEmpty() && zuid == agreement.buyerZuid) })
            add("agreementViews", JsonObject().apply { add("agreementLoginView", view) })
        }
        return StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply { add("serviceAgreementById", JsonObject().apply { add("agreement", found) }) })
        }.toString())
    }

    private fun text(value: String) = JsonObject().apply {
        addProperty("__typename", "TourViewModuleText")
        addProperty("text", value)
        add("textAttributes", JsonArray())
    }

    companion object {
        const val OPERATION = "TouringAgreementData"
    }
}
