package com.galvedex.android.finance.resolver.data

import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType

/**
 * Asks the converter resolvers for one module of the landing page. A [required] module that fails
 * fails the page; an optional one is left out.
 */
sealed class HomeLoansDirective {
    abstract val type: FinanceDashboardModuleType
    abstract val required: Boolean

    /** A module that doesn't depend on the user's loan (buying power). */
    data class FinanceIndependentDynamicDirective(
        override val type: FinanceDashboardModuleType,
        override val required: Boolean = false,
    ) : HomeLoansDirective()

    /** A module of the user's loan [zhlLId] (next steps). */
    data class FinanceLoanDependentDynamicDirective(
        override val type: FinanceDashboardModuleType,
        val zhlLId: String?,
        override val required: Boolean = false,
    ) : HomeLoansDirective()
}
