package com.galvedex.android.rentalhdp.incomerestricted.domain

/**
 * An income-restricted listing's limits: the highest yearly income for each household size, and
 * the disclaimer the listing shows (the HUD one, or the listing's own text).
 */
data class IncomeRestrictedDomain(
    val isIncomeRestricted: Boolean,
    val maxIncomes: List<Pair<String, Int>>,
    val disclaimerType: IncomeRestrictedDisclaimerType?,
    val disclaimerText: String?,
)
