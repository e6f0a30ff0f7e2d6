/*
 * Navigates to the summary for the report id fixed at construction, and removes the intro
 * destination from the back stack.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.ui.summary.SummaryNavRoute

internal class NavigateToSummary(
    private val navController: NavHostController,
    private val reportId: Long,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = SummaryNavRoute.createRoute(reportId),
        ) {
            // This is matched against the intro destination's route template with the placeholder
            // still in it, not against a filled-in route.
            popUpTo("intro?reportId={reportId}") {
                inclusive = true
            }
        }
    }
}
