/*
 * Holds the text for the dashboard's contact section. Only loanId and hasAssignedLoanOfficer are
 * required, and every contactCard field defaults to null, so the state can be built without any
 * contact card data.
 */
package com.galvedex.android.finance.prequalification.compose.state

data class DashboardContactUiState(
    val loanId: String,
    val hasAssignedLoanOfficer: Boolean,
    val header: String?,
    val description: String?,
    val contactCardHeader: String? = null,
    val contactCardSubText: String? = null,
    val contactCardTagText: String? = null,
    val contactCardAvailableHtml: String? = null,
    val contactCardCtaText: String? = null,
    val contactCardCtaPhoneNumber: String? = null,
    val contactCardLoanOfficer: String? = null,
    val contactCardLoanOfficerProfilePictureUrl: String? = null,
    val contactCardLenderCompanyName: String? = null,
    val contactCardContactMethods: List<ContactMethod>? = null
)
