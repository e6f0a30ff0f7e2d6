/*
 * Hosts the home-loans navigation graph in Compose, opening at the home-loans screen and
 * delegating destination registration to HomeLoansNavGraphBuilder.
 */
package com.galvedex.android.re.ui.finance

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

class HomeLoansNavHostContent(
    private val navController: NavHostController,
    private val fragment: HomeLoansTabFragment
) {

    @Composable
    fun Content() {
        // The startDestination string must equal a route the builder registers.
        NavHost(
            navController = navController,
            startDestination = "home-loans-screen",
            builder = HomeLoansNavGraphBuilder(fragment, navController)
        )
    }
}
