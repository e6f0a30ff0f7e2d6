/*
 * The screen and the dialog draw the same buying power summary, one filling the available space
 * and one inside a dialog. The summary asks the converter resolvers for the buying power summary
 * module and keeps the first non-null answer. If that answer is a single resolved module, it is
 * shown as the only group of a home loans view, drawn with the group resolvers.
 */
package com.galvedex.android.buyingpower.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic.HomeLoansContent
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup
import com.galvedex.android.finance.resolver.data.HomeLoansView
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType

/**
 * The buying power screens: the user's buying power summary (as the home loans landing page shows it,
 * read through its converter resolvers and drawn by its group resolvers), full screen or as a dialog.
 */
class BuyingPowerScreenNavigationImpl(
    private val converterResolvers: Set<HomeLoansConverterResolver>,
    private val groupResolvers: Set<HomeLoansGroupResolver>,
) : BuyingPowerScreenNavigation {

    @Composable
    override fun PublicBuyingPowerScreen(
        ingress: BuyingPowerIngress,
        onPass: () -> Unit,
        onRelease: () -> Unit,
        navigateToBuyingPower: (String) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxSize()) { BuyingPowerSummary() }
    }

    @Composable
    override fun PublicBuyingPowerDialog(
        ingress: BuyingPowerIngress,
        onShown: () -> Unit,
        onDismissed: () -> Unit,
        onCanceled: () -> Unit,
    ) {
        // Keyed on ingress, so onShown runs when the dialog first enters composition and again
        // whenever the ingress changes.
        LaunchedEffect(ingress) { onShown() }
        // A dismiss request calls onCanceled before onDismissed.
        Dialog(onDismissRequest = {
            onCanceled()
            onDismissed()
        }) {
            // The Surface gives the dialog content its background.
            Surface { BuyingPowerSummary() }
        }
    }

    @Composable
    private fun BuyingPowerSummary() {
        // The view starts empty, so nothing is drawn until the producer sets a value. With no
        // keys, the producer runs once each time the summary enters composition.
        val view by produceState(HomeLoansView(emptyList())) {
            val directive = HomeLoansDirective.FinanceIndependentDynamicDirective(FinanceDashboardModuleType.BUYING_POWER_SUMMARY)
            // The search stops at the first resolver with a non-null result. If that result is not
            // a single resolved module, the module is null and later resolvers are not asked.
            val module = (converterResolvers.firstNotNullOfOrNull { it.resolve(directive) } as? ResolutionStatus.SingleModuleResolved)?.module
            // No module gives an empty view; otherwise the view holds one group containing that
            // one module.
            value = HomeLoansView(listOfNotNull(module).map { HomeLoansModuleGroup(listOf(it)) })
        }
        // There is no bottom sheet, no loan is assumed, and actions from the content are ignored.
        HomeLoansContent(bottomSheetData = null, data = view, hasLoan = false, homeLoansGroupResolvers = groupResolvers, onAction = {})
    }
}
