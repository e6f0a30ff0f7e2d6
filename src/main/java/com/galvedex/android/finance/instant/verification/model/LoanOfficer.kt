/*
 * A loan officer whose name and image URL may be null, with a list of contact options.
 */
package com.galvedex.android.finance.instant.verification.model

data class LoanOfficer(
    val name: String?,
    val email: String, // Lo, Email
    val title: String,
    val description: String,    // Top Text
    val urlProfileImage: String?,
    val contactLO: List<ContactLO>
)
