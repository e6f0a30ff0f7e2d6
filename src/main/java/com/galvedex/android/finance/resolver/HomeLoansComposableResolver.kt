package com.galvedex.android.finance.resolver

import androidx.compose.runtime.Composable
import com.galvedex.android.finance.resolver.data.HomeLoansModule

/** Draws one kind of module; null for the other kinds. */
interface HomeLoansComposableResolver {
    fun resolve(homeLoansModule: HomeLoansModule): (@Composable (onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit, hasLoan: Boolean) -> Unit)?
}
