package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * ViewModel to represent the Assumptions section
 */
data class AssumptionsState(
    val title: String? = null,
    val creditScore: LineItemState? = null,
    val downPayment: LineItemState? = null,
    val interestRate: LineItemState? = null,
    val homePrice: LineItemState? = null,
    val loanProgram: LineItemState? = null,
)
