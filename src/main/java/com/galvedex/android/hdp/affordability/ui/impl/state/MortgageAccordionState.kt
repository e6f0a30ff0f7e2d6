package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The monthly cost calculator's accordion: one row per monthly cost with its amount, the row that
 * is open ([expanded], null when none), and the loan inputs as typed in the principal and interest
 * row.
 */
data class MortgageAccordionState(
    val items: List<MortgageAccordionItemState>,
    val expanded: AccordionType?,
    val homePrice: String,
    val downPaymentPercent: String,
    val interestRate: String,
)

data class MortgageAccordionItemState(
    val type: AccordionType,
    val formattedAmount: String,
)
