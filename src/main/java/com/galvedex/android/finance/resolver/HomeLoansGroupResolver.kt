package com.galvedex.android.finance.resolver

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup

/** Draws a group of modules; null when it can't. */
interface HomeLoansGroupResolver {
    fun resolve(group: HomeLoansModuleGroup): (@Composable (onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit, hasLoan: Boolean) -> Unit)?
}

/** The modules of a group one under the other, each drawn by the first composable resolver that knows it. */
class HomeLoansColumnGroupResolver(
    private val composableResolvers: Set<HomeLoansComposableResolver>,
) : HomeLoansGroupResolver {
    override fun resolve(group: HomeLoansModuleGroup): @Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit = { onAction, hasLoan ->
        Column {
            group.modules.forEach { module ->
                composableResolvers.firstNotNullOfOrNull { it.resolve(module) }?.invoke(onAction, hasLoan)
            }
        }
    }
}
