package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The monthly cost of a home as the calculator shows it: the home's price, the total monthly
 * payment and each line item of it. A line item the calculator has no amount for is null.
 */
data class MonthlyCostCalculatorState(
    val price: Int?,
    val monthlyPayment: PaymentLineItem?,
    val principalAndInterest: PaymentLineItem? = null,
    val propertyTaxes: PaymentLineItem? = null,
    val monthlyHomeInsurance: PaymentLineItem? = null,
    val monthlyHoa: PaymentLineItem? = null,
    val privateMortgageInsurance: PaymentLineItem? = null,
    val monthlyUtilities: PaymentLineItem? = null,
)

/** One monthly amount and its display text (e.g. 1234.5 and "$1,235"). */
data class PaymentLineItem(
    val amount: Double,
    val formattedAmount: String,
)
