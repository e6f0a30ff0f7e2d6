/*
 * Pairs each interaction button constant with a raw text string that is written out by hand rather
 * than built from the constant name.
 */
package com.galvedex.android.rachelapplication.lib.data.model.clickstream

enum class InteractionButtonText(val rawValue: String) {
    SUBMIT_APPLICATION("submit Application"),
    /**
     * Raw values keep their exact casing and punctuation, such as the ampersand here.
     */
    REVIEW_SUBMIT_APPLICATION("Review & submit"),
    GET_STARTED("Get started"),
    NEXT("Next"),
    PERSONAL_INFORMATION("Personal information"),
    HOUSEHOLD_INFORMATION("Household information"),
    RESIDENCE_HISTORY("Residence history"),
    IDENTITY_VERIFICATION("Identity verification"),
    INCOME_HISTORY("Income history"),
    SCREENING_REPORTS("Screening reports"),
    WITHDRAW("Withdraw")
}
