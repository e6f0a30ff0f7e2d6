/*
 * Where a submission comes from, each with a string value; the submitter passes it to its default
 * telemetry.
 */
package com.callano.android.touring.form.lead.submitter

enum class ZgFormLeadSubmitterSource(val value: String) {
    CONTACT_FORM("contactForm"),
    QUESTIONNAIRE("questionnaire"),
    TOUR_UPGRADES("tourUpgrades"),
    MY_AGENT("myAgent")
}
