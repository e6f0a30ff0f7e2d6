package com.galvedex.android.finance.instant.verification.model

/**
 * Loan officer card texts; the picture URL is private to this class.
 */
data class GenericLoanOfficer (
    val title: String,
    val description: String,
    val availability: String,
    val ctaText: String,
    private val profilePictureUrl: String,
)
