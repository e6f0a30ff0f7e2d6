/*
 * Pairs each section category with a snake_case raw value that is the constant name in lowercase,
 * so PERSONAL_INFO gives personal_info.
 */
package com.galvedex.android.rachelapplication.lib.data.model.clickstream

enum class InteractionSectionCategory(val rawValue: String) {
    PERSONAL_INFO("personal_info"),
    HOUSEHOLD_INFO("household_info"),
    RESIDENCE_HISTORY("residence_history"),
    IDENTITY_VERIFICATION("identity_verification"),
    INCOME_HISTORY("income_history"),
    SCREENING_REPORTS("screening_reports"),
    RENTAL_APPLICATION("rental_application")
}
