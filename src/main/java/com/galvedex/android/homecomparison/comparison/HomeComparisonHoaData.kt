package com.galvedex.android.homecomparison.comparison

/**
 * HOA Data Section
 */
data class HomeComparisonHoaData(
    val annualTaxAmount: String?,
    val hoaAmount: String?,
    val taxAssessedValue: String?,
    val listingTerms: String?,
    val buyersAgentFee: String?,
    val offerReviewDate: String?,
    val rentZestimate: String?
)
