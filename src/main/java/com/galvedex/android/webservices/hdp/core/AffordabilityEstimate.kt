package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * The estimated monthly cost of owning the home and whether the mortgage chip is shown for it.
 */
@JsonClass(generateAdapter = true)
data class AffordabilityEstimate(
    val totalMonthlyCost: Double?,
    val showMortgageChip: Boolean?,
)
