// The stand-in of ZG Graph's home loans tab modules: the buying power summary
// (HomeLoansBuyingPowerModuleQuery), computed from the financial profile the user saved
// (StandInFinance), and the next steps of the user's pre-approval (HomeLoansNextStepsModuleQuery,
// from StandInPreApproval).
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import java.text.NumberFormat
import java.util.Locale

/**
 * Buying power: with a saved down payment, the price it buys at the down payment share the credit
 * score allows (10% excellent or very good, 15% good, else 20%) and a "View details" button; without
 * one (or signed out) the empty summary "$ - -" and "Set up buying power". A user without a
 * pre-approval also gets the pre-qualification upsell. Next steps: the user's pre-approval's steps
 * and a button to its dashboard; no user UNAUTHENTICATED, no pre-approval NOT_FOUND.
 */
class StandInHomeLoans(private val finance: StandInFinance, private val preApproval: StandInPreApproval) {

    @Synchronized
    internal fun answer(form: Map<String, String>, headers: Headers, accounts: StandInAccounts): StandInServer.Answer? {
        val operation = form["operationName"]
        if (operation != "HomeLoansBuyingPowerModuleQuery" && operation != "HomeLoansNextStepsModuleQuery") return null
        val zuid = headers.getFirst("X-Z-Zuid")
            ?: accounts.signedInEmail(headers.getFirst("Authorization"))?.let { accounts.account(it)?.zuid }
        val loanId = zuid?.let { preApproval.loanOf(it) }
        if (operation == "HomeLoansBuyingPowerModuleQuery") return data("buyingPowerSummary", buyingPower(zuid, loanId))
        if (zuid.isNullOrEmpty()) return error("UNAUTHENTICATED")
        if (loanId == null) return error("NOT_FOUND")
        return data("nextStepsView", nextSteps(zuid, loanId))
    }

    /** The price the user's saved down payment buys at the share their credit score allows; null without one. */
    fun buyingPowerPrice(zuid: String?): Long? = zuid?.let { finance.downPayment(it) }?.let { it * 100L / share(zuid) }

    private fun share(zuid: String?) = when (zuid?.let { finance.creditScore(it) }) {
        "EXCELLENT", "VERY_GOOD" -> 10
        "GOOD" -> 15
        else -> 20
    }

    private fun buyingPower(zuid: String?, loanId: String?) = JsonObject().apply {
        val downPayment = zuid?.let { finance.downPayment(it) }
        val share = share(zuid)
        val price = buyingPowerPrice(zuid)
        addProperty("header", "Your buying power")
        add("maxPrice", null)
        add("price", valueLabel(price?.let(::full) ?: "\$ - -", price?.let(::compact) ?: "\$ - -", "Estimated home price"))
        addProperty("footer", "An estimate, not a loan offer.")
        add("priceDetails", JsonArray().apply {
            if (downPayment != null) add(valueLabel(full(downPayment.toLong()), compact(downPayment.toLong()), "Down payment ($share%)"))
        })
        add("ctaButtons", JsonArray().apply {
            add(if (price == null) {
                button("Set up buying power", "PRIMARY", "ZHLBuyingPowerInputCollectionNavAction", "setup_bp_button")
            } else {
                button("View details", "SECONDARY", "ZHLBuyingPowerDetailNavAction", "view_details_button")
            })
        })
        add("upsell", if (loanId != null) null else JsonObject().apply {
            addProperty("heading", "Get pre-qualified")
            addProperty("body", "See what a lender would offer you.")
            add("ctaButton", button("Get pre-qualified", "PRIMARY", "ZHLUrlNavAction", "finance_upsell_button"))
        })
    }

    private fun nextSteps(zuid: String, loanId: String) = JsonObject().apply {
        val financeDone = finance.downPayment(zuid) != null && finance.creditScore(zuid) != null
        addProperty("__typename", "HomeLoansNextStepsModule")
        addProperty("title", "Your next steps")
        addProperty("headerText", if (financeDone) "Verify your income" else "Add your finances")
        addProperty("descriptionText", "Loan $loanId: finish your pre-approval to make a strong offer.")
        add("steps", JsonArray().apply {
            add(step(if (financeDone) "COMPLETED" else "CURRENT", "Add your finances"))
            add(step(if (financeDone) "CURRENT" else "NOT_STARTED", "Verify your income"))
            add(step("NOT_STARTED", "Get pre-approved"))
        })
        add("ctaButton", JsonObject().apply {
            addProperty("__typename", "HubStandardButton")
            add("buttonIcon", null)
            addProperty("buttonType", "PRIMARY")
            addProperty("text", "Continue pre-approval")
            add("navAction", JsonObject().apply {
                addProperty("__typename", "HubL1NavAction")
                addProperty("analyticsTag", "next_steps_continue")
                addProperty("showAbad", false)
                addProperty("loanID", loanId)
            })
        })
        add("ctaButtons", null)
    }

    private fun step(status: String, title: String) = JsonObject().apply {
        addProperty("__typename", "ZhlMacStep")
        addProperty("status", status)
        addProperty("title", title)
    }

    private fun valueLabel(full: String, compact: String, label: String) = JsonObject().apply {
        addProperty("__typename", "BuyingPowerValueLabel")
        addProperty("fullValue", full)
        addProperty("compactValue", compact)
        addProperty("label", label)
        add("tooltip", null)
        add("sublabel", null)
    }

    private fun button(text: String, style: String, navType: String, tag: String) = JsonObject().apply {
        addProperty("__typename", "ZHLStandardButton")
        addProperty("text", text)
        addProperty("buttonType", style)
        add("buttonIcon", null)
        add("navAction", JsonObject().apply {
            addProperty("__typename", navType)
            addProperty("analyticsTag", tag)
            if (navType == "ZHLUrlNavAction") {
                add("urlExperience", JsonObject().apply {
                    addProperty("__typename", "ZHLUrlNavInAppBrowserExperience")
                    addProperty("ctaUrl", "https://homeloans.example/prequalify")
                })
                add("clickstreamMetadata", null)
            }
        })
    }

    private fun full(amount: Long) = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(amount)

    private fun compact(amount: Long) = if (amount >= 1_000_000) "$" + "%.1fM".format(Locale.US, amount / 1_000_000.0) else "$${amount / 1000}K"

    private fun data(field: String, value: JsonObject) = StandInServer.Answer(200,
        JsonObject().apply { add("data", JsonObject().apply { add(field, value) }) }.toString())

    private fun error(message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", null)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())
}
