package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.ui.formatters.CurrencyFormatter

/**
 * The estimated monthly payment on a home, with the formatter that shows it as currency.
 */
class MortgageData(
    val totalPayment: Double,
    private val currencyFormatter: CurrencyFormatter,
) {
    /** The amount as currency text, e.g. "$1,439". */
    fun currencyFormatted(amount: Double): String = currencyFormatter.getFormattedValue(amount)
}
