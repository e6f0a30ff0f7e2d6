/*
 * Holds a home's overview figures, all nullable; money and size stay strings, while counts are
 * integers.
 */
package com.galvedex.android.homecomparison.comparison

data class HomeComparisonOverviewData(
    val status: Int?,
    val price: String?,
    val zEstimate: String?,
    val estimatedMonthlyCost: String?,
    val pricePerSqFt: String?,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val sizeSqFt: String?
)
