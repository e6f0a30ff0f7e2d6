/*
 * Result of the claimed-home details call; every field is nullable.
 */
package com.galvedex.android.webservices.retrofit.claimhome

data class ClaimedHomeDetails (
    val zestimateLowPercent: String?,
    val zestimateHighPercent: String?,
    val leadType: String?,
)
