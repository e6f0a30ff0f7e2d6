package com.galvedex.android.rachelapplication.lib.data.model

import android.net.Uri

/**
 * The renter's financial answers from the application that the buying power screen starts from.
 * [buyingPowerNavRouteQuery] is the navigation route to that screen with each answer as a query
 * argument; an unknown answer is sent empty.
 */
data class FinancialDataState(
    val incomeAnnual: String? = null,
    val employmentStatus: String? = null,
    val locationState: String? = null,
    val budgetMonthly: String? = null,
    val downPayment: String? = null,
    val debtMonthly: String? = null,
    val creditScoreCategory: String? = null,
) {
    val buyingPowerNavRouteQuery: String
        get() = Uri.Builder()
            .path(BUYING_POWER_NAV_ROUTE)
            .appendQueryParameter("incomeAnnual", incomeAnnual.orEmpty())
            .appendQueryParameter("employmentStatus", employmentStatus.orEmpty())
            .appendQueryParameter("locationState", locationState.orEmpty())
            .appendQueryParameter("budgetMonthly", budgetMonthly.orEmpty())
            .appendQueryParameter("downPayment", downPayment.orEmpty())
            .appendQueryParameter("debtMonthly", debtMonthly.orEmpty())
            .appendQueryParameter("creditScoreCategory", creditScoreCategory.orEmpty())
            .build()
            .toString()

    companion object {
        /** The buying power destination of the application's navigation graph. */
        const val BUYING_POWER_NAV_ROUTE = "rental-application-buying-power"

        /** The query arguments of [buyingPowerNavRouteQuery], in order. */
        val BUYING_POWER_NAV_ARGUMENTS = listOf(
            "incomeAnnual", "employmentStatus", "locationState", "budgetMonthly", "downPayment", "debtMonthly", "creditScoreCategory"
        )
    }
}
