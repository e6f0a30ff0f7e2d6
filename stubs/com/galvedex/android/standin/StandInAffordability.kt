// The stand-in of ZG Graph's affordability data of a home (PropertyAffordabilityQuery): the monthly
// payment the personalized payment stand-in computes for a home of the data file, with the card's copy.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Answers PropertyAffordabilityQuery (`zpid`, `lotId`, `includeVaLoanStatus`) at `<host>/graphql/`:
 * the home's address and price, its estimate at the signed-in user's saved financial profile (down
 * payment and credit score range, see [StandInFinance]), else at the default inputs (20% down,
 * excellent credit, 30 years; as [StandInPersonalizedPayment] computes it) with the monthly costs, the hub and spoke of the
 * personalized payment card (the spoke's input screen: credit ranges, down payment, privacy policy,
 * save buttons) and the 30-year rate. A zpid the data lacks gets no property and the API's error.
 */
internal class StandInAffordability(private val data: StandInHomes, private val personalizedPayment: StandInPersonalizedPayment) {

    private var server: StandInServer? = null

    /** Reads the financial profiles and the signed-in account of [server]. */
    fun bind(server: StandInServer) {
        this.server = server
    }

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val home = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }?.home
        val answer = JsonObject()
        if (home == null) {
            answer.add("data", JsonObject().apply { add("property", JsonNull.INSTANCE) })
            answer.add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", "No property with zpid ${form["zpid"]}")
                    add("path", JsonArray().apply { add("property") })
                })
            })
            return StandInServer.Answer(200, answer.toString())
        }
        val zuid = server?.accounts?.sessionZuid(null)
        val inputs = mapOf(
            "operationName" to StandInPersonalizedPayment.OPERATION,
            "zpid" to home.zpid.toString(),
            "downPaymentAmount" to zuid?.let { server?.finance?.downPayment(it) }?.toString(),
            "creditScoreRangeName" to zuid?.let { server?.finance?.creditScore(it) },
        ).filterValues { it != null }.mapValues { it.value!! }
        val recalculated = personalizedPayment.answer(inputs)!!
        val estimate = JsonParser.parseString(String(recalculated.body)).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("property").getAsJsonObject("affordabilityEstimate")
        val spoke = estimate.getAsJsonObject("personalizedPaymentData").getAsJsonObject("spoke")
        val breakdown = spoke.getAsJsonObject("outputScreen").getAsJsonObject("breakdown")
        val rate = estimate.getAsJsonObject("usedInputs").getAsJsonObject("loan").get("rate").asDouble

        estimate.addProperty("showMortgageChip", true)
        estimate.add("monthly", JsonObject().apply {
            addProperty("principalAndInterest", amount(breakdown, "monthlyPI"))
            addProperty("privateMortgageInterest", amount(breakdown, "monthlyPMI"))
            addProperty("propertyTax", amount(breakdown, "monthlyPropertyTaxes"))
            addProperty("homeownersInsurance", amount(breakdown, "monthlyHomeInsurance"))
            addProperty("hoaFees", 0)
        })
        spoke.addProperty("title", "Monthly payment")
        spoke.addProperty("bodyText", "Estimated monthly payment for ${home.getStreetAddress()}")
        spoke.getAsJsonObject("inputScreen").apply {
            add("creditRangeSection", JsonObject().apply {
                addProperty("labelCopy", "Credit score")
                add("rangeDropdownItems", JsonObject().apply {
                    addProperty("highestRangeCopy", "760 and above")
                    addProperty("highRangeCopy", "700-759")
                    addProperty("middleRangeCopy", "680-699")
                    addProperty("lowRangeCopy", "620-679")
                    addProperty("lowestRangeCopy", "619 and below")
                })
            })
            getAsJsonObject("dowpaymentSection").addProperty("downpaymentCopy", "Down payment")
            addProperty("privacyPolicyText", "Your inputs are saved to your financial profile.")
            add("privacyPolicyLink", JsonObject().apply {
                addProperty("copy", "Privacy policy")
                addProperty("link", "https://privacy.example/policy")
            })
            addProperty("saveActionButtonCopy", "Save")
            addProperty("loginAndSaveActionButtonCopy", "Sign in and save")
        }
        val property = JsonObject().apply {
            addProperty("__typename", "Property")
            add("address", JsonObject().apply {
                addProperty("streetAddress", home.getStreetAddress())
                addProperty("city", home.getCity())
                addProperty("state", home.getState())
                addProperty("zipcode", home.getZipCode())
            })
            addProperty("price", home.price.toDouble())
            add("affordabilityEstimate", estimate.apply {
                add("personalizedPaymentData", JsonObject().apply {
                    add("hub", JsonObject().apply { add("hubHero", spoke.get("spokeHero")) })
                    add("spoke", spoke)
                })
            })
            add("mortgageZHLRates", JsonObject().apply {
                add("thirtyYearFixedBucket", JsonObject().apply {
                    addProperty("rate", rate)
                    addProperty("rateSource", "ZHL")
                })
            })
        }
        answer.add("data", JsonObject().apply {
            add("property", typed(property))
            if (form["includeVaLoanStatus"] == "true") add("vaLoanStatus", JsonNull.INSTANCE)
        })
        return StandInServer.Answer(200, answer.toString())
    }

    /** The dollars of a line item's "$1,234" value. */
    private fun amount(section: JsonObject, name: String): Double =
        section.getAsJsonObject(name)?.get("value")?.asString?.filter(Char::isDigit)?.toDoubleOrNull() ?: 0.0

    /** Every object of the answer gets a `__typename`, as the server gives one wherever the query asks. */
    private fun typed(element: JsonElement): JsonElement {
        if (element is JsonObject) {
            if (!element.has("__typename")) element.addProperty("__typename", "Object")
            element.entrySet().forEach { typed(it.value) }
        } else if (element is JsonArray) {
            element.forEach(::typed)
        }
        return element
    }

    companion object {
        const val OPERATION = "PropertyAffordabilityQuery"
    }
}
