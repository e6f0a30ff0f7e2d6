// The stand-in of ZG Graph's home loans pre-approval (ZhlPreApprovalDashboard): the dashboard of a
// user's digital pre-approval, its sections' progress computed from the financial profile that the
// user saved (StandInFinance), and the loan officers' contact page.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import java.text.NumberFormat
import java.util.Locale

/**
 * Each pre-approval (by loan id) belongs to one user (by zuid) once [load]ed. Its finance section is
 * half done per saved profile field (down payment, credit score range); the personal info section
 * is done, as the user is signed in; income and review are not started. A request without a user
 * gets UNAUTHENTICATED, a loan id that is unknown or another user's NOT_FOUND.
 */
class StandInPreApproval(private val finance: StandInFinance) {

    private val owners = HashMap<String, String>()

    /** Gives user [zuid] the pre-approval [loanId]. */
    @Synchronized
    fun load(zuid: String, loanId: String) {
        owners[loanId] = zuid
    }

    /** The pre-approval of user [zuid], if it has one. */
    @Synchronized
    fun loanOf(zuid: String): String? = owners.entries.firstOrNull { it.value == zuid }?.key

    /** The user (zuid) whose pre-approval [loanId] is. */
    @Synchronized
    fun ownerOf(loanId: String): String? = owners[loanId]

    @Synchronized
    internal fun answer(form: Map<String, String>, headers: Headers, accounts: StandInAccounts): StandInServer.Answer? {
        if (form["operationName"] != "ZhlPreApprovalDashboard") return null
        val zuid = headers.getFirst("X-Z-Zuid")
            ?: accounts.signedInEmail(headers.getFirst("Authorization"))?.let { accounts.account(it)?.zuid }
        if (zuid.isNullOrEmpty()) return error("UNAUTHENTICATED")
        val loanId = form["loanId"].orEmpty()
        if (owners[loanId] != zuid) return error("NOT_FOUND")

        val downPayment = finance.downPayment(zuid)
        val creditScore = finance.creditScore(zuid)
        val financeProgress = listOf(downPayment, creditScore).count { it != null } * 50
        val financeHtml = if (financeProgress == 0) {
            "<p>Tell us about your down payment and credit score.</p>"
        } else {
            "<p>Down payment: ${downPayment?.let { NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(it) } ?: "not given"}" +
                "<br>Credit score: ${creditScore?.lowercase()?.replaceFirstChar { it.uppercase() } ?: "not given"}</p>"
        }
        val sections = JsonArray().apply {
            add(section("ZHLPreApprovalPersonalInfoSection", 100, "Personal info", "<p>Your contact details are on file.</p>", null))
            add(section("ZHLPreApprovalFinanceSection", financeProgress, "Finances", financeHtml,
                button(if (financeProgress == 100) "Edit finances" else "Add finances", loanId, "FINANCE", form["ctaSupportsNativeFinance"] == "true")))
            add(section("ZHLPreApprovalIncomeSection", 0, "Income", "<p>Verify your income.</p>",
                button("Verify income", loanId, "INCOME", form["ctaSupportsNativeIncome"] == "true")))
            add(section("ZHLPreApprovalReviewSection", 0, "Review", "<p>A loan officer reviews your pre-approval.</p>", null))
        }
        val done = (100 + financeProgress) / 4
        val preApproval = JsonObject().apply {
            addProperty("milestone", if (financeProgress == 0) "NOT_STARTED" else "IN_PROGRESS")
            add("ui", JsonObject().apply {
                addProperty("pageTitle", "Pre-approval")
                addProperty("headerHtml", "<b>Your pre-approval is $done% complete</b>")
                add("headerMarkdown", JsonObject().apply { addProperty("text", "**Your pre-approval is $done% complete**") })
                add("headerActionModal", null)
                addProperty("headerSubtext", "Loan $loanId")
            })
            add("sections", sections)
            add("contactLO", contactLO())
        }
        return StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add("zhlPreApproval", preApproval) }) }.toString())
    }

    private fun section(type: String, progress: Int, header: String, html: String, cta: JsonElement?) = JsonObject().apply {
        addProperty("__typename", type)
        add("ui", JsonObject().apply {
            addProperty("progressValue", progress)
            addProperty("headerText", header)
            addProperty("contentHtml", html)
            addProperty("isExpanded", progress in 1..99)
            add("cta", cta)
        })
    }

    /** A section's button: the native flow when the app says it has one, else the flow's web page. */
    private fun button(text: String, loanId: String, sectionType: String, native: Boolean) = JsonObject().apply {
        addProperty("__typename", "ZHLStandardButton")
        addProperty("buttonIcon", "PENCIL")
        addProperty("buttonType", "PRIMARY")
        addProperty("text", text)
        add("navAction", JsonObject().apply {
            if (native) {
                addProperty("__typename", "ZHLPreApprovalNavAction")
                addProperty("analyticsTag", sectionType.lowercase())
                addProperty("sectionType", sectionType)
                addProperty("loanID", loanId)
            } else {
                addProperty("__typename", "ZHLUrlNavAction")
                add("urlExperience", JsonObject().apply {
                    addProperty("ctaUrl", "https://homeloans.example/preapproval/$loanId/${sectionType.lowercase()}")
                })
            }
        })
    }

    private fun contactLO() = JsonObject().apply {
        addProperty("descriptionHtml", "Questions about your pre-approval?")
        addProperty("pageTitle", "Contact us")
        addProperty("headerText", "<p>Our loan officers can help.</p>")
        add("assignedLOPage", null)
        add("genericLOPage", JsonObject().apply {
            addProperty("subText", "A licensed loan officer can answer your questions.")
            addProperty("profilePictureURL", "")
            addProperty("headerText", "Talk to a loan officer")
            addProperty("availableHtml", "<p>Monday to Friday, 9am to 6pm</p>")
            add("cta", JsonObject().apply {
                addProperty("buttonType", "PRIMARY")
                addProperty("text", "Call or text")
                add("navActions", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("__typename", "ContactNavAction")
                        addProperty("analyticsTag", "call_lo")
                        addProperty("text", "(555) 010-0100")
                        addProperty("showAbad", false)
                        addProperty("contactURI", "tel:5550100100")
                    })
                })
            })
        })
    }

    private fun error(message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", null)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())
}
