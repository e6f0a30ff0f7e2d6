package com.galvedex.android.finance.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic.ComposableSingletonsHomeLoansComposable
import com.galvedex.android.finance.pub.HomeLoansScreenNavigation
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import javax.inject.Inject

/**
 * The home loans landing page: the tab's top bar. Its modules (buying power, next steps, resources)
 * come from the home loans module query, which this app doesn't build, so none are shown under it.
 */
class HomeLoansScreenNavigationImpl @Inject constructor() : HomeLoansScreenNavigation {
    @Composable
    override fun PublicHomeLoansScreen(
        accountDetailsFlow: () -> Unit,
        loginScreenLiandler: suspend (String, String) -> ZhlAuthStatus,
        navigateToBuyingPowerLambda: (String) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ComposableSingletonsHomeLoansComposable.lambda1()
        }
    }
}
