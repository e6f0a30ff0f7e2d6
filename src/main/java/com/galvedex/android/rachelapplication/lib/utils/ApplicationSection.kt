/*
 * Lists the application's sections, each pairing a camelCase key in value with a readable
 * displayName.
 */
package com.galvedex.android.rachelapplication.lib.utils

enum class ApplicationSection(val value: String, val displayName: String) {
    PersonalInfo("personalInfo", "Personal Info"),
    HouseholdInfo("householdInfo", "Household Info"),
    ResidenceHistory("residenceHistory", "Residence History"),
    IncomeHistory("incomeHistory", "Income History"),
    ScreeningReport("screeningReport", "Screening Report")
}
