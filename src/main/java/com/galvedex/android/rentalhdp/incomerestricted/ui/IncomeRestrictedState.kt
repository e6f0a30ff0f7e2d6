package com.galvedex.android.rentalhdp.incomerestricted.ui

/**
 * The income limits as shown: one row a household size, with the limit formatted; the
 * disclaimer text, and the page that explains the limits when the HUD disclaimer applies.
 */
data class IncomeRestrictedState(
    val incomeRows: List<Pair<String, String>>,
    val disclaimer: String?,
    val learnMoreUrl: String?,
)
