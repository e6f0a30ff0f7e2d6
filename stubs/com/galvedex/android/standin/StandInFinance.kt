// The stand-in of ZG Graph's financial profile (the financial resume): FinancialResumeQuery reads the
// signed-in user's self-reported down payment and credit score range, FinancialProfileMutation and
// saveFinancialProfile save them; one profile per user.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers

/**
 * Each user (by zuid) has no profile until one is saved or [load]ed; the
 * query then answers a null `financialProfileV2`. A save keeps the fields it sends and leaves the
 * others as they were. A request without a user gets UNAUTHENTICATED, an unknown credit score range
 * the error the server gives.
 */
class StandInFinance {

    private class Profile(var downPayment: Int? = null, var downPaymentPercent: Int? = null, var creditScore: String? = null)

    private val profiles = HashMap<String, Profile>()

    /** Gives user [zuid] a profile with [downPayment] dollars down and credit score range [creditScore]. */
    @Synchronized
    fun load(zuid: String, downPayment: Int?, creditScore: String?) {
        profiles[zuid] = Profile(downPayment, null, creditScore)
    }

    /** The down payment that user [zuid] has saved, if any. */
    @Synchronized
    fun downPayment(zuid: String): Int? = profiles[zuid]?.downPayment

    /** The credit score range that user [zuid] has saved, if any. */
    @Synchronized
    fun creditScore(zuid: String): String? = profiles[zuid]?.creditScore

    /**
     * The user is the request's `X-Z-Zuid` header or, as the app's own GraphQL client sends none, the
     * account signed in through [accounts] (by the request's bearer token, or the one session).
     */
    @Synchronized
    internal fun answer(form: Map<String, String>, headers: Headers, accounts: StandInAccounts): StandInServer.Answer? {
        val operation = form["operationName"]
        if (operation !in OPERATIONS) return null
        val zuid = headers.getFirst("X-Z-Zuid")
            ?: accounts.signedInEmail(headers.getFirst("Authorization"))?.let { accounts.account(it)?.zuid }
        if (zuid.isNullOrEmpty()) return error("UNAUTHENTICATED")
        if (operation == "FinancialResumeQuery") return data("financialProfileV2", profiles[zuid]?.let(::profileJson))
        val creditScore = form["creditScore"] ?: form["creditScoreRangeName"]
        if (creditScore != null && creditScore !in RANGES) return error("Unknown credit score range: $creditScore")
        val profile = profiles.getOrPut(zuid) { Profile() }
        form["downPaymentAmount"]?.let { profile.downPayment = it.toIntOrNull() }
        form["downPaymentPercent"]?.let { profile.downPaymentPercent = it.toIntOrNull() }
        creditScore?.let { profile.creditScore = it }
        return if (operation == "FinancialProfileMutation") {
            data("saveFinancialProfileV2", profileJson(profile))
        } else {
            data("saveFinancialProfileByEncodedZuid", profileJson(profile).apply {
                addProperty("zuid", zuid.toIntOrNull() ?: 0)
                addProperty("lastUpdated", java.time.Instant.now().toString())
            })
        }
    }

    private fun profileJson(profile: Profile) = JsonObject().apply {
        add("selfReportedDownPayment", JsonObject().apply {
            addProperty("valueAsDollarAmount", profile.downPayment)
            addProperty("valueAsPercent", profile.downPaymentPercent)
            addProperty("valuePreference", if (profile.downPaymentPercent != null) "PERCENT" else "AMOUNT")
        })
        add("selfReportedCreditScoreRange", profile.creditScore?.let { JsonObject().apply { addProperty("categoryName", it) } })
    }

    private fun data(field: String, value: com.google.gson.JsonElement?) = StandInServer.Answer(200,
        JsonObject().apply { add("data", JsonObject().apply { add(field, value) }) }.toString())

    private fun error(message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", null)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())

    companion object {
        private val OPERATIONS = setOf("FinancialResumeQuery", "FinancialProfileMutation", "saveFinancialProfile")
        private val RANGES = setOf("POOR", "BAD", "AVERAGE", "GOOD", "EXCELLENT")
    }
}
