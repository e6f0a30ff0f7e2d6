/*
 * Each constant holds fixed text for one contact form. getBlock copies that text into a new
 * ContactRequestForm through its builder, passing only the values that are non-null.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

/**
 * The parameters are positional and all default to null. The five constants never set formId or
 * versionNb, so those two builder calls are skipped for every form.
 */
enum class ContactRequestFormInfo(private val titleTxt: String? = null, private val formId: String? = null, private val variantTxt: String? = null, private val versionNb: String? = null, private val displayedButtonTxt: String? = null, private val displayedFieldTxt: String? = null) {
    RENTAL_APPLICATION_FORM("Rental application", null, "page", null, "Message", "name, address"),
    RENTAL_REQUEST_TO_APPLY_FORM("Ready to apply?", null, "page", null, "Send request", "message, name, phone, email"),
    /**
     * Several button labels are packed into one comma-separated string, not passed as separate
     * values.
     */
    RENTAL_REQUEST_TOUR_FORM("Request a tour", null, "page", null, "Send tour request, Ask a question, Request to apply", "date, name, phone, email"),
    RENTAL_ASK_QUESTION_FORM("Ask a question", null, "page", null, "Send question", "message, name, phone, email"),
    RENTAL_INSTANT_TOUR_FORM("Select a tour time", null, "page", null, "Continue", "date");

    fun getBlock(): ContactRequestForm {
        val contactSchedulerInfo: ContactRequestForm.Builder = ContactRequestForm.Builder()
        // Each null check leaves that builder field unset instead of passing null to it.
        if (titleTxt != null) {
            contactSchedulerInfo.titleTxt(titleTxt)
        }
        if (formId != null) {
            contactSchedulerInfo.formId(formId)
        }
        if (variantTxt != null) {
            contactSchedulerInfo.variantTxt(variantTxt)
        }
        if (versionNb != null) {
            contactSchedulerInfo.versionNb(versionNb)
        }

        if (displayedButtonTxt != null) {
            contactSchedulerInfo.displayedButtonTxt(displayedButtonTxt)
        }
        if (displayedFieldTxt != null) {
            contactSchedulerInfo.displayedFieldTxt(displayedFieldTxt)
        }

        // A new builder and block are created on every call, so callers never share one instance.
        return contactSchedulerInfo.build()
    }

}
