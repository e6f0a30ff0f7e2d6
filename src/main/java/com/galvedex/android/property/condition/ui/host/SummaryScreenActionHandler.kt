/*
 * Maps summary screen actions to navigation calls, building every route from the view model's
 * reportId. The primary button branches on a PropertyConditionsAction, and values it does not list
 * leave navigation untouched.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.ui.agreement.ReportAgreementNavRoute
import com.galvedex.android.property.condition.ui.conditiondetails.ConditionDetailsNavRoute
import com.galvedex.android.property.condition.ui.items.overview.ItemsOverviewNavRoute
import com.galvedex.android.property.condition.ui.preview.PreviewReportNavRoute
import com.galvedex.android.property.condition.ui.summary.SummaryScreenAction
import com.galvedex.android.property.condition.ui.summary.SummaryScreenViewModel

/**
 * Handler for SummaryScreen navigation actions
 */
internal class SummaryScreenActionHandler(
    private val navController: NavHostController,
    private val onExit: () -> Unit,
    private val viewModel: SummaryScreenViewModel
) : (SummaryScreenAction) -> Unit {
    override fun invoke(action: SummaryScreenAction) {
        when (action) {
            SummaryScreenAction.Back -> {
                // When summary has no previous back stack entry, there is no screen inside the
                // graph to go up to, so leaving goes through onExit instead of navigateUp.
                if (navController.previousBackStackEntry == null) onExit()
                else navController.navigateUp()
            }
            // Editing pushes items overview on top of summary, so going back from there returns
            // here.
            SummaryScreenAction.EditReport -> {
                navController.navigate(
                    ItemsOverviewNavRoute.createRoute(viewModel.reportId)
                )
            }
            is SummaryScreenAction.PrimaryButtonClicked -> {
                // ViewPdf and PreviewPdf both open the preview route, and Sign and StartSigning
                // both open the agreement route.
                when (action.action) {
                    PropertyConditionsAction.ViewPdf -> {
                        navController.navigate(
                            PreviewReportNavRoute.createRoute(viewModel.reportId)
                        )
                    }
                    PropertyConditionsAction.Sign, PropertyConditionsAction.StartSigning -> {
                        navController.navigate(
                            ReportAgreementNavRoute.createRoute(viewModel.reportId)
                        )
                    }
                    PropertyConditionsAction.PreviewPdf -> {
                        navController.navigate(
                            PreviewReportNavRoute.createRoute(viewModel.reportId)
                        )
                    }
                    else -> {}
                }
            }
            is SummaryScreenAction.ViewConditionDetails -> {
                // The details route takes the component id, the backend name of the component type
                // and the label, in that order.
                navController.navigate(
                    ConditionDetailsNavRoute.createRoute(
                        action.propertyComponentId, action.componentType.backendName, action.componentLabel
                    )
                )
            }
        }
    }
}
