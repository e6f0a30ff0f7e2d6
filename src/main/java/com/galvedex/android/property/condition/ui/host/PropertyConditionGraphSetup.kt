/*
 * Adapts a nav graph builder callback. When invoked, it installs the property condition graph
 * using the fixed controller, report id, context and exit callback. Snackbar requests from that
 * graph are written into shared mutable state.
 */
package com.galvedex.android.property.condition.ui.host

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState

private class PropertyConditionGraphSetup(
    private val navController: NavHostController,
    private val propertyConditionId: Long,
    private val context: Context,
    private val onExit: () -> Unit,
    private val snackbarState: MutableState<PropertyConditionSnackbarState?>,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The constructor's propertyConditionId is passed on as reportId. Each snackbar request
        // overwrites snackbarState, so a later request replaces an earlier one for anything
        // reading the same state object.
        navGraphBuilder.propertyConditionNavGraph(
            navController = navController,
            reportId = propertyConditionId,
            onShowSnackbar = { snackbarState.value = it },
            context = context,
            onExit = onExit,
        )
    }
}
