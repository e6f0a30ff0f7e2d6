// The stand-in of ZG Graph's renter hub (ContactedRentalsQuery, WithdrawApplication) and rental
// applications (StartRentalApplication, RentalApplication, SaveAnswers, SubmitRentalApplication, AllRentalApplications,
// BuyAbilityBestFinancialData): the rentals that the signed-in renter
// contacted through the rentals contact service (StandInRentals), each with the renter's application
// to it (one the test gave, or one started in the run), and the withdrawal of an application.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers

/**
 * The renter is the account signed in through [accounts] (by the request's bearer token, or the
 * one session); a request without one gets UNAUTHENTICATED. ContactedRentalsQuery lists, newest
 * first, the homes of the data that the renter's email sent a contact request about. A rental with a
 * submitted application offers to view and to withdraw it, a home no longer for rent to search
 * listings; WithdrawApplication withdraws an application of the renter's (NOT_FOUND for an unknown id or another renter's, and an error for
 * one already withdrawn). StartRentalApplication starts the renter's application to the rental of
 * the data whose listing alias (its provider listing id, or its zpid) is sent, or answers the one
 * under way there (NOT_FOUND for an alias the data lacks, an error for a home not for rent);
 * RentalApplication answers an application of the renter's with its status and the answers saved so
 * far; SaveAnswers keeps the answers sent (each one sent replaces the one saved, an answer not sent
 * stays; an error for a withdrawn application); SubmitRentalApplication submits a started
 * application whose legal name is saved (an error for one without it, or not started);
 * BuyAbilityBestFinancialData answers the renter's best financial data; AllRentalApplications
 * lists the renter's applications, newest first, each with its listing's street address.
 */
class StandInRenterHub(private val data: StandInHomes, private val rentals: StandInRentals, private val accounts: StandInAccounts) {

    private class Application(val id: String, val email: String, val zpid: Int, val listingAlias: String, var status: String = "submitted") {
        val withdrawn: Boolean
            get() = status == "withdrawn"
        val answers = JsonObject()
    }

    private val applications = mutableListOf<Application>()

    /** Adds the applications of [json]: `[{"applicationId", "email", "zpid", "listingAlias"}]`. */
    @Synchronized
    fun load(json: String) {
        JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }.forEach {
            applications.add(Application(it["applicationId"].asString, it["email"].asString, it["zpid"].asInt, it["listingAlias"].asString))
        }
    }

    /** Whether application [id] is withdrawn; null for an unknown id. */
    @Synchronized
    fun isWithdrawn(id: String): Boolean? = applications.firstOrNull { it.id == id }?.withdrawn

    @Synchronized
    internal fun answer(form: Map<String, String>, headers: Headers): StandInServer.Answer? {
        val operation = form["operationName"]
        if (operation !in listOf(CONTACTED_RENTALS, WITHDRAW, START, APPLICATION, ALL_APPLICATIONS, SAVE_ANSWERS, SUBMIT, BEST_FINANCIAL_DATA)) return null
        val email = accounts.signedInEmail(headers.getFirst("Authorization")) ?: return error("UNAUTHENTICATED", operation)
        if (operation == START) return start(form["listingAlias"].orEmpty(), email)
        if (operation == BEST_FINANCIAL_DATA) return data(JsonObject().apply { add("buyAbilityBestFinancialData", JsonObject()) })
        if (operation == ALL_APPLICATIONS) {
            val list = JsonArray().apply {
                applications.filter { it.email.equals(email, ignoreCase = true) }.reversed().forEach {
                    add(application(it).apply {
                        addProperty("listingAlias", it.listingAlias)
                        addProperty("streetAddress", data.byZpid(it.zpid)?.home?.getStreetAddress())
                    })
                }
            }
            return data(JsonObject().apply { add("rentalApplications", list) })
        }
        if (operation == CONTACTED_RENTALS) {
            val zpids = rentals.contacts().filter { it["email"].equals(email, ignoreCase = true) }
                .mapNotNull { it["zpid"]?.toIntOrNull() }.reversed().distinct()
            val cards = JsonArray().apply { zpids.mapNotNull { data.byZpid(it)?.home }.forEach { add(card(it, email)) } }
            return data(JsonObject().apply {
                add("rhViewer", JsonObject().apply { addProperty("name", email); addProperty("screenName", email) })
                add("contactedRentalsPageData", JsonObject().apply {
                    add("contactedRentals", cards)
                    addProperty("shouldShowAllApplicationLink", applications.any { it.email == email })
                })
            })
        }
        val application = applications.firstOrNull { it.id == form["applicationId"] && it.email.equals(email, ignoreCase = true) }
            ?: return error("NOT_FOUND", operation)
        if (operation == APPLICATION) {
            return data(JsonObject().apply { add("rentalApplication", application(application)); addProperty("isIpAddressInTheUs", true) })
        }
        if (application.withdrawn) return error("Application ${application.id} is already withdrawn", operation)
        if (operation == SAVE_ANSWERS) {
            JsonParser.parseString(form["answers"] ?: "{}").asJsonObject.entrySet()
                .filter { !it.value.isJsonNull }.forEach { (name, value) -> application.answers.add(name, value) }
            return data(JsonObject().apply { add("saveAnswers", application(application)) })
        }
        if (operation == SUBMIT) {
            if (application.status != "started") return error("Application ${application.id} is ${application.status}", operation)
            if (!application.answers.has("firstName") || !application.answers.has("lastName")) {
                return error("Application ${application.id} is incomplete: legal name missing", operation)
            }
            application.status = "submitted"
            return data(JsonObject().apply { add("submitRentalApplication", application(application)) })
        }
        application.status = "withdrawn"
        return data(JsonObject().apply { addProperty("withdrawApplication", true) })
    }

    private fun start(alias: String, email: String): StandInServer.Answer {
        val home = data.homes.map { it.home }.firstOrNull { it.providerListingId == alias || it.zpid.toString() == alias }
            ?: return error("NOT_FOUND", START)
        if (home.saleStatusForHDP != SaleStatus.RENTAL) return error("Listing $alias does not take applications", START)
        val application = applications.lastOrNull { it.zpid == home.zpid && it.email.equals(email, ignoreCase = true) && !it.withdrawn }
            ?: Application("RA${applications.size + 1}", email, home.zpid, alias, "started").also { applications.add(it) }
        return data(JsonObject().apply { add("startRentalApplication", application(application)) })
    }

    private fun application(application: Application) = JsonObject().apply {
        addProperty("id", application.id)
        addProperty("status", application.status)
        add("answers", application.answers.deepCopy())
        add("rentalListing", JsonObject().apply { addProperty("monthlyPayment", data.byZpid(application.zpid)?.home?.price) })
    }

    private fun card(home: HomeInfo, email: String): JsonObject {
        val application = applications.lastOrNull { it.zpid == home.zpid && it.email.equals(email, ignoreCase = true) }
        val alias = application?.listingAlias ?: home.providerListingId ?: home.zpid.toString()
        val submitted = application != null && !application.withdrawn
        return JsonObject().apply {
            add("cardStatusTag", JsonObject().apply {
                addProperty("tagText", if (application == null) "Contacted" else "Application ${application.status}")
            })
            add("cardPrimaryAction", if (submitted) {
                action("VIEW_APPLICATION", "View application", JsonObject().apply {
                    addProperty("listingId", alias); addProperty("applicationId", application!!.id)
                })
            } else if (home.saleStatusForHDP != SaleStatus.RENTAL) {
                action("SEARCH_LISTINGS", "Search listings", null)
            } else {
                action("APPLY_NOW", "Apply now", JsonObject().apply { addProperty("providerListingId", alias) })
            })
            add("cardSecondaryAction", action("ASK_A_QUESTION", "Ask a question", null))
            add("menuActions", JsonArray().apply {
                add(action("SEE_FULL_LISTING", "See full listing", null))
                if (submitted) add(action("WITHDRAW_APPLICATION", "Withdraw application", JsonObject().apply { addProperty("applicationId", application!!.id) }))
            })
            addProperty("cardType", if (submitted) "NEXT_STEP" else "CONTACTED")
            addProperty("propertyId", home.zpid.toString())
            addProperty("propertyIdType", "zpid")
            addProperty("shouldAllowArchive", true)
            add("gdpProperty", JsonObject().apply {
                addProperty("price", home.price)
                addProperty("zpid", home.zpid)
                addProperty("bedrooms", home.bedrooms?.toDouble())
                addProperty("bathrooms", home.bathrooms?.toDouble())
                addProperty("homeStatus", if (home.saleStatusForHDP == SaleStatus.RENTAL) "FOR_RENT" else "OTHER")
                addProperty("streetAddress", home.getStreetAddress())
                addProperty("livingAreaValue", home.livingArea?.toDouble())
                addProperty("livingAreaUnitsShort", "sqft")
                addProperty("hiResImageLink", home.getImageLink(true))
                add("photos", JsonArray().apply { home.getImageLink(true)?.let { add(JsonObject().apply { addProperty("url", it) }) } })
                add("address", JsonObject().apply {
                    addProperty("streetAddress", home.getStreetAddress())
                    addProperty("city", home.getCity())
                    addProperty("state", home.getState())
                    addProperty("zipcode", home.getZipCode())
                })
                addProperty("providerListingID", alias)
            })
        }
    }

    private fun action(action: String, text: String, data: JsonObject?) = JsonObject().apply {
        addProperty("action", action)
        addProperty("text", text)
        addProperty("data", data?.toString())
    }

    private fun data(data: JsonObject) = StandInServer.Answer(200, JsonObject().apply { add("data", data) }.toString())

    private fun error(message: String, operation: String?): StandInServer.Answer {
        val field = when (operation) {
            WITHDRAW -> "withdrawApplication"
            START -> "startRentalApplication"
            APPLICATION -> "rentalApplication"
            ALL_APPLICATIONS -> "rentalApplications"
            SAVE_ANSWERS -> "saveAnswers"
            SUBMIT -> "submitRentalApplication"
            else -> "contactedRentalsPageData"
        }
        return StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply { add(field, JsonNull.INSTANCE) })
            add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
        }.toString())
    }

    companion object {
        const val CONTACTED_RENTALS = "ContactedRentalsQuery"
        const val WITHDRAW = "WithdrawApplication"
        const val START = "StartRentalApplication"
        const val APPLICATION = "RentalApplication"
        const val ALL_APPLICATIONS = "AllRentalApplications"
        const val SAVE_ANSWERS = "SaveAnswers"
        const val SUBMIT = "SubmitRentalApplication"
        const val BEST_FINANCIAL_DATA = "BuyAbilityBestFinancialData"
    }
}
