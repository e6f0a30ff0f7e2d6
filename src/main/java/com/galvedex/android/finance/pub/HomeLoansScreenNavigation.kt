package com.galvedex.android.finance.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.zhl.auth.ZhlAuthStatus

/**
 * Shows the home loans landing screen inside another feature's navigation.
 */
interface HomeLoansScreenNavigation {
    /**
     * The public home loans screen. [accountDetailsFlow] asks the host to sign the user in;
     * [loginScreenLiandler] signs in with an email and one-time code and answers the resulting
     * status; [navigateToBuyingPowerLambda] receives the route of a buying power destination.
     */
    @Composable
    fun PublicHomeLoansScreen(
        accountDetailsFlow: () -> Unit,
        loginScreenLiandler: suspend (String, String) -> ZhlAuthStatus,
        navigateToBuyingPowerLambda: (String) -> Unit,
    )
}
