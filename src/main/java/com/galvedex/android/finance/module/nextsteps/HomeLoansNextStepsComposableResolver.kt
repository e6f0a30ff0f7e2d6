/*
 * Maps a home-loans module to a composable renderer only when it is a next-steps module, and
 * returns null for any other module type. The returned lambda draws the next-steps component with
 * small theme padding. It turns each action the component reports into an OnUnspecified analytics
 * action that carries the caller's hasLoan flag.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule

@ContributesMultibinding(AppScope::class)
public class HomeLoansNextStepsComposableResolver : HomeLoansComposableResolver {
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable (onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit, hasLoan: Boolean) -> Unit)? {
        // This type check also smart-casts homeLoansModule to NextSteps, which lets the lambda
        // below pass it as the component's data.
        if (homeLoansModule !is HomeLoansModule.NextSteps) {
            return null
        }

        return { onAction, hasLoan ->
            val padding = Modifier.padding(ConstellationTheme.dimen.spacingSmall)
            HomeLoansNextStepsComponent(
                data = homeLoansModule,
                modifier = padding,
                onAction = { data, actionStyle, macStep ->
                    onAction(HomeLoansActionAnalyticsResolver.Action.OnUnspecified(macStep, actionStyle, hasLoan, data))
                },
            )
        }
    }
}
