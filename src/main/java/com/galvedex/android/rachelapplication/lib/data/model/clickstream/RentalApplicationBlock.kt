package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/**
 * What the application screens report with each rental application event: which sections the
 * renter has started, the application's status, the landlord, the button and section interacted
 * with, and whether the application is new.
 */
data class RentalApplicationBlock(
    val isPersonalInfoSectionStarted: Boolean = false,
    val isHouseholdInfoSectionStarted: Boolean = false,
    val isResidenceHistorySectionStarted: Boolean = false,
    val isIdentityVerificationSectionStarted: Boolean = false,
    val isIncomeHistorySectionStarted: Boolean = false,
    val isScreeningReportSectionStarted: Boolean = false,
    val applicationStatus: String? = null,
    val landlordName: String? = null,
    val interactionButtonText: String? = null,
    val interactionSectionCategory: String? = null,
    val isNewApplication: Boolean = false
)
