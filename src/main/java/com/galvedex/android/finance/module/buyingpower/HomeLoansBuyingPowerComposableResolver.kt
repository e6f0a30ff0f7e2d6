/*
 * Supplies, through an app-scope multibinding, a resolver that turns a home-loans module into a
 * composable renderer, or null for every variant except BuyingPower. The returned lambda draws the
 * buying-power component at full size. It wraps the caller's action callback so each button click
 * is reported as a typed analytics action carrying the loan flag and the clicked navigation
 * action.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

@ContributesMultibinding(AppScope::class)
class HomeLoansBuyingPowerComposableResolver : HomeLoansComposableResolver {
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)? {
        return when (homeLoansModule) {
            is HomeLoansModule.BuyingPower -> { onAction, hasLoan ->
                HomeLoansBuyingPowerComponent(
                    modifier = Modifier.fillMaxSize(),
                    data = homeLoansModule,
                    hasLoan = hasLoan,
                    onUpsellButtonClick = remember(onAction, hasLoan) {
                        { it: ZgIlluminateHubNavAction ->
                            onAction(HomeLoansActionAnalyticsResolver.Action.OnUnspecified(hasLoan = hasLoan, navAction = it))
                        }
                    },
                    onButtonClick = remember(onAction, hasLoan) {
                        { it: ZgIlluminateHubNavAction ->
                            onAction(HomeLoansActionAnalyticsResolver.Action.OnBuyingPower(hasLoan, it))
                        }
                    }
                )
            }
            else -> null
        }
    }
}
