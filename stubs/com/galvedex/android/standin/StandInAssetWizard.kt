// The stand-in of ZG Graph's pre-approval asset wizard (the native instant income verification):
// the page where each loan's borrower stands (ZhlAssetWizardCurrentPage), the answer to a page
// (ZhlAssetWizardSubmitPage) and a Plaid Link token for the borrower (ZhlCreatePlaidLinkToken).
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers

/**
 * Each loan (of [StandInPreApproval]) has its borrower's place in the wizard and the pages that led
 * there: introduction, what to expect, the verification type (instant through Plaid, or documents
 * uploaded on the web), then the Plaid container and the final page, and DONE. Next moves on (the
 * verification type needs a pick: without one the answer is BAD_USER_INPUT and the place is kept);
 * back goes to the page before; escape, or picking the upload, leaves for the web (SEND_TO_WEB)
 * and keeps the place and the pick. No user: UNAUTHENTICATED; another user's loan: NOT_FOUND.
 */
class StandInAssetWizard(private val preApproval: StandInPreApproval) {

    private val history = HashMap<String, MutableList<String>>()
    private val picks = HashMap<String, String>()
    private val tokens = HashMap<String, Int>()

    @Synchronized
    internal fun answer(form: Map<String, String>, headers: Headers, accounts: StandInAccounts): StandInServer.Answer? {
        val operation = form["operationName"]
        if (operation !in OPERATIONS) return null
        val zuid = headers.getFirst("X-Z-Zuid")
            ?: accounts.signedInEmail(headers.getFirst("Authorization"))?.let { accounts.account(it)?.zuid }
        if (zuid.isNullOrEmpty()) return error("UNAUTHENTICATED")
        val loanId = form["loanId"].orEmpty()
        if (preApproval.ownerOf(loanId) != zuid) return error("NOT_FOUND")
        val pages = history.getOrPut(loanId) { mutableListOf("INTRODUCTION") }
        return when (operation) {
            "ZhlAssetWizardCurrentPage" -> data("zhlPreApprovalAssetWizardPage", page(loanId, zuid, pages.last()))
            "ZhlCreatePlaidLinkToken" -> {
                val count = tokens.merge(loanId, 1, Int::plus)
                data("zhlCreatePlaidLinkToken", JsonObject().apply { addProperty("linkToken", "link-$loanId-${form["borrowerId"]}-$count") })
            }
            else -> {
                val input = JsonParser.parseString(form["input"] ?: "{}").asJsonObject
                val pick = input.get("selectedButtonId")?.asString
                val current = pages.last()
                val next = when (form["action"]) {
                    "BACK" -> if (pages.size > 1) pages[pages.size - 2] else current
                    "ESCAPE" -> "SEND_TO_WEB"
                    else -> when (current) {
                        "INTRODUCTION" -> "EXPECTATION"
                        "EXPECTATION" -> "VERIFICATION_TYPE"
                        "VERIFICATION_TYPE" -> when (pick) {
                            "INSTANT" -> "PLAID_CONTAINER"
                            "MANUAL" -> "SEND_TO_WEB"
                            else -> return error("BAD_USER_INPUT: pick how to verify your assets")
                        }
                        "PLAID_CONTAINER" -> "FINAL"
                        else -> "DONE"
                    }
                }
                if (current == "VERIFICATION_TYPE" && pick != null) picks[loanId] = pick
                when {
                    next == "SEND_TO_WEB" -> Unit
                    form["action"] == "BACK" -> if (pages.size > 1) pages.removeAt(pages.size - 1)
                    next != current -> pages.add(next)
                }
                data("zhlPreApprovalSubmitAssetWizardPage", page(loanId, zuid, next))
            }
        }
    }

    private fun page(loanId: String, zuid: String, pageId: String): JsonObject = when (pageId) {
        "SEND_TO_WEB", "DONE" -> JsonObject().apply {
            addProperty("__typename", "ZHLPreApprovalVoidWizardPage")
            addProperty("pageID", pageId)
            addProperty("type", "VOID")
            add("template", JsonObject().apply {
                addProperty("__typename", "ZHLPreApprovalVoidWizardTemplate")
                addProperty("type", "VOID")
            })
        }
        else -> JsonObject().apply {
            addProperty("__typename", "ZHLPreApprovalWizardAssetPage")
            addProperty("pageID", pageId)
            addProperty("forwardButtonTitle", if (pageId == "FINAL") "Done" else "Next")
            addProperty("backwardButtonTitle", if (pageId == "INTRODUCTION") "" else "Back")
            addProperty("progress", PROGRESS[pageId])
            add("template", template(loanId, zuid, pageId))
        }
    }

    private fun template(loanId: String, zuid: String, pageId: String) = JsonObject().apply {
        fun common(typename: String, type: String, title: String, description: String) {
            addProperty("__typename", typename)
            addProperty("type", type)
            addProperty("title", title)
            addProperty("description", description)
            add("header", JsonObject().apply {
                addProperty("__typename", "ZHLPreApprovalWizardHeader")
                addProperty("icon", "DOLLAR_SIGN")
                addProperty("name", "Assets")
            })
            add("explanations", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("__typename", "ZHLPreApprovalWizardExplanation")
                    addProperty("triggerText", "Why do we ask?")
                    addProperty("title", "Why we ask")
                    addProperty("description", "Lenders check that you have the funds for your down payment and closing costs.")
                })
            })
        }
        when (pageId) {
            "INTRODUCTION" -> common("ZHLPreApprovalIntroductionTemplate", "INTRODUCTION", "Verify your assets",
                "Show the funds you have for your down payment and closing costs.")
            "EXPECTATION" -> {
                common("ZHLPreApprovalPrequalInfoTemplate", "PREQUAL_INFO", "What you'll need", "Have these accounts at hand.")
                add("infoEntries", JsonArray().apply { add("Checking accounts"); add("Savings accounts") })
            }
            "VERIFICATION_TYPE" -> {
                common("ZHLPreApprovalVerificationTypeTemplate", "VERIFICATION_TYPE", "How do you want to verify?",
                    "Connect your bank or upload your statements.")
                add("buttonGroup", JsonObject().apply {
                    addProperty("__typename", "ZHLPreApprovalToggleButtonGroup")
                    add("buttons", JsonArray().apply {
                        add(button("INSTANT", "Verify instantly", "PAPER_AIRPLANE", null))
                        add(button("MANUAL", "Upload documents", "DOCUMENT", "https://homeloans.example/preapproval/$loanId/assets/upload"))
                    })
                    add("selectedButtonIDs", JsonArray().apply { picks[loanId]?.let { add(it) } })
                })
                add("privacyGuaranteedText", JsonObject().apply {
                    addProperty("__typename", "ZHLPreApprovalWizardIconText")
                    addProperty("text", "Your information is encrypted.")
                    addProperty("icon", "LOCK")
                })
            }
            "PLAID_CONTAINER" -> {
                common("ZHLPreApprovalInstantVerificationContainerTemplate", "INSTANT_VERIFICATION_CONTAINER", "Connect your bank",
                    "Sign in to your bank through Plaid.")
                addProperty("borrowerID", "B-$zuid")
                addProperty("loanID", loanId)
            }
            else -> {
                common("ZHLPreApprovalFinalPageTemplate", "FINAL", "Your assets are in", "Your loan officer reviews them next.")
                addProperty("subtitle", "Thanks for verifying")
            }
        }
    }

    private fun button(id: String, title: String, icon: String, url: String?) = JsonObject().apply {
        addProperty("__typename", "ZHLPreApprovalButton")
        addProperty("identifier", id)
        addProperty("titleHtml", title)
        addProperty("titleMarkdown", title)
        add("descriptionHtml", null)
        add("descriptionMarkdown", null)
        addProperty("icon", icon)
        add("overrideEscapeNavAction", url?.let {
            JsonObject().apply {
                addProperty("__typename", "ZHLUrlNavAction")
                add("urlExperience", JsonObject().apply { addProperty("ctaUrl", it) })
            }
        })
    }

    private fun data(field: String, value: JsonObject) =
        StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add(field, value) }) }.toString())

    private fun error(message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", null)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())

    private companion object {
        val OPERATIONS = setOf("ZhlAssetWizardCurrentPage", "ZhlAssetWizardSubmitPage", "ZhlCreatePlaidLinkToken")
        val PROGRESS = mapOf("INTRODUCTION" to 0.0, "EXPECTATION" to 0.25, "VERIFICATION_TYPE" to 0.5, "PLAID_CONTAINER" to 0.75, "FINAL" to 1.0)
    }
}
