package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.ui.agreement.ReportAgreementScreenViewModel
import com.galvedex.android.property.condition.ui.sign.SignReportNavRoute

/**
 * Callback for navigating to the sign report route in the report agreement screen
 */
internal class NavigateToSignReportCallback(
    private val navController: NavHostController,
    private val viewModel: ReportAgreementScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // Pushes signing on top of the agreement screen, so going back returns to the agreement.
        navController.navigate(SignReportNavRoute.createRoute(viewModel.reportId))
    }
}
