/*
 * Shows the shared buying-power screen for a rental application. It reads seven string arguments
 * from the back-stack entry and passes them to that screen. The third callback pops the navigation
 * back stack, and the first two callbacks do nothing.
 */
package com.galvedex.android.re.ui.renterhub.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation

internal class RentalApplicationRoute(
    private val buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backstackEntry: NavBackStackEntry) {
        // The bundle may be null, and any key may be absent; in either case the value becomes an
        // empty string, so the screen always gets seven non-null strings.
        val bundle = backstackEntry.arguments
        val incomeAnnual = bundle?.getString("incomeAnnual") ?: ""
        val employmentStatus = bundle?.getString("employmentStatus") ?: ""
        val location = bundle?.getString("locationState") ?: ""
        val budgetMonthly = bundle?.getString("budgetMonthly") ?: ""
        val downPayment = bundle?.getString("downPayment") ?: ""
        val debtMonthly = bundle?.getString("debtMonthly") ?: ""
        val creditScore = bundle?.getString("creditScoreCategory") ?: ""

        Box(contentAlignment = Alignment.TopStart) {
            // The arguments go into RentalApplication in the order of its parameters: employment
            // status comes first, then annual income. This is not the order they are read above,
            // so keep the positions matched if you change either list.
            buyingPowerScreenNavigation.PublicBuyingPowerScreen(
                BuyingPowerIngress.RentalApplication(
                    employmentStatus,
                    incomeAnnual,
                    location,
                    budgetMonthly,
                    downPayment,
                    debtMonthly,
                    creditScore
                ),
                { },
                { },
                { navController.popBackStack() }
            )
        }
    }
}
