// The stand-in of ZG Graph's personalized payment estimate (RecalculatePaymentsQuery): the monthly
// payment of a home of the data file for the down payment and credit score range sent.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Answers RecalculatePaymentsQuery (`zpid`, `creditScoreRangeName`, `downPaymentAmount` or
 * `downPaymentPercent`, `loanTypeTerm` in years) at `<host>/graphql/`: the home's price less the
 * down payment (20% when none is sent) is borrowed over the term (30 years by default) at the
 * rate of the credit score range; the payment adds mortgage insurance under 20% down, property
 * taxes and home insurance. An unknown zpid, a down payment above the price or an unknown range
 * gets the error the API gives.
 */
class StandInPersonalizedPayment(private val data: StandInHomes) {

    internal fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val home = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }?.home
            ?: return error("No property with zpid ${form["zpid"]}")
        val range = form["creditScoreRangeName"] ?: "EXCELLENT"
        val rate = RATES[range] ?: return error("Unknown credit score range: $range")
        val price = home.price.toDouble()
        val down = form["downPaymentAmount"]?.toDoubleOrNull()
            ?: form["downPaymentPercent"]?.toDoubleOrNull()?.let { price * it / 100 }
            ?: price * DEFAULT_DOWN_PERCENT / 100
        if (down < 0 || down > price) return error("Down payment must be between 0 and the home price")
        val years = form["loanTypeTerm"]?.toIntOrNull() ?: 30
        val loan = price - down
        val monthlyRate = rate / 100 / 12
        val principalAndInterest = if (loan == 0.0) 0.0 else loan * monthlyRate / (1 - (1 + monthlyRate).pow(-years * 12))
        val pmi = if (down < price * 0.2) loan * PMI_RATE / 12 else 0.0
        val taxes = price * TAX_RATE / 12
        val insurance = price * INSURANCE_RATE / 12
        val total = principalAndInterest + pmi + taxes + insurance
        val percent = down / price * 100

        val estimate = JsonObject().apply {
            addProperty("__typename", "AffordabilityEstimate")
            addProperty("totalMonthlyCost", total.roundToInt().toDouble())
            add("usedInputs", JsonObject().apply {
                add("creditScore", JsonObject().apply { addProperty("rangeType", range) })
                addProperty("downPaymentAmount", down)
                addProperty("downPaymentPercent", percent)
                add("loan", JsonObject().apply {
                    addProperty("loanTypeTerm", if (years == 15) "fixed15Year" else "fixed30Year")
                    addProperty("rate", rate)
                })
                addProperty("fromFinancialProfile", false)
                addProperty("isDownpaymentPreferencePercent", form["downPaymentAmount"] == null)
            })
            add("personalizedPaymentData", JsonObject().apply {
                add("spoke", JsonObject().apply {
                    addProperty("address", home.getStreetAddress())
                    add("spokeHero", JsonObject().apply {
                        addProperty("title", "Estimated monthly payment")
                        addProperty("estMonthlyPayment", dollars(total))
                        add("monthlyPrincipalAndInterest", line("Principal & interest", principalAndInterest, total))
                        add("monthlyTaxesAndInsurance", line("Mortgage insurance, taxes & insurance", pmi + taxes + insurance, total))
                    })
                    add("inputScreen", JsonObject().apply {
                        add("dowpaymentSection", JsonObject().apply {
                            addProperty("amountInCurrency", down.roundToInt().toString())
                            addProperty("inPercentage", percent.roundToInt().toString())
                        })
                    })
                    add("outputScreen", JsonObject().apply {
                        add("breakdown", JsonObject().apply {
                            add("monthlyPI", line("Principal & interest", principalAndInterest, total))
                            add("monthlyPMI", line("Mortgage insurance", pmi, total))
                            add("monthlyPropertyTaxes", line("Property taxes", taxes, total))
                            add("monthlyHomeInsurance", line("Home insurance", insurance, total))
                        })
                        add("assumptions", JsonObject().apply {
                            add("homePrice", line("Home price", price, null))
                            add("downPayment", line("Down payment", down, null))
                            add("interestRate", JsonObject().apply { addProperty("copy", "Interest rate"); addProperty("value", "$rate%") })
                        })
                    })
                })
            })
        }
        return StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply { add("property", JsonObject().apply { add("affordabilityEstimate", estimate) }) })
        }.toString())
    }

    private fun line(copy: String, amount: Double, total: Double?) = JsonObject().apply {
        addProperty("copy", copy)
        addProperty("value", dollars(amount))
        total?.takeIf { it > 0 }?.let { addProperty("percentageOfTotal", (amount / it * 100).roundToInt()) }
    }

    private fun dollars(amount: Double) = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(amount.roundToInt())

    private fun error(message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", JsonObject().apply { add("property", JsonNull.INSTANCE) })
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())

    companion object {
        const val OPERATION = "RecalculatePaymentsQuery"
        private const val DEFAULT_DOWN_PERCENT = 20.0
        private const val PMI_RATE = 0.005
        private const val TAX_RATE = 0.01
        private const val INSURANCE_RATE = 0.0035

        /** The yearly rate (percent) of a 30-year fixed loan per credit score range. */
        private val RATES = mapOf("EXCELLENT" to 6.25, "GOOD" to 6.5, "AVERAGE" to 6.875, "BAD" to 7.25, "POOR" to 7.75)
    }
}
