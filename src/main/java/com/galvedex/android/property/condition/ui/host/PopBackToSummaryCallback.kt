/*
 * Sends the report agreement screen back to the summary for the view model's report by popping the
 * back stack instead of pushing a new entry.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.ui.agreement.ReportAgreementScreenViewModel
import com.galvedex.android.property.condition.ui.summary.SummaryNavRoute

/**
 * Callback for popping back to summary in the report agreement screen
 */
internal class PopBackToSummaryCallback(
    private val navController: NavHostController,
    private val viewModel: ReportAgreementScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // With inclusive = false, summary stays on the stack and becomes the visible screen.
        navController.popBackStack(SummaryNavRoute.createRoute(viewModel.reportId), inclusive = false)
    }
}
