package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator
import kotlin.math.roundToInt

/**
 * Estimates the monthly principal and interest on a home with the standard loan (20% down, 30
 * years) at the interest rate the mortgage state holds.
 */
class MortgageDataUseCase(
    private val mortgageStateManager: MortgageStateManagerInterface,
    private val currencyFormatter: CurrencyFormatter,
) {
    fun getMortgageData(homeInfo: HomeInfo): MortgageData =
        getMortgageData(homePrice = homeInfo.price, zestimate = homeInfo.zestimate, saleStatus = homeInfo.saleStatusForHDP)

    /**
     * Homes not for sale (sold, off market) are priced at their Zestimate when one is known; a price
     * of 0 or less gives a payment of 0.
     */
    fun getMortgageData(homePrice: Int, zestimate: Int?, saleStatus: SaleStatus?): MortgageData {
        val price = if (saleStatus?.isNFS() == true && zestimate != null && zestimate > 0) zestimate else homePrice
        return MortgageData(monthlyPayment(price), currencyFormatter)
    }

    /** The monthly principal and interest on [price], rounded to whole dollars. */
    fun getCanonicalMonthlyPNI(price: Int): Int = monthlyPayment(price).roundToInt()

    private fun monthlyPayment(price: Int): Double =
        if (price <= 0) 0.0 else MortgagePaymentCalculator.monthlyPaymentForHomePrice(price.toDouble(), mortgageStateManager.interestRate)
}
