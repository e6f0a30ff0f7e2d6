/*
 * Shows the tour list dialog as a navigation destination, passing the shared NavActionHandler
 * through and wiring the navigation icon to go back.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.touring.managetours.impl.ui.compose.ManageTourListScreenDialog

@Composable
internal fun ManageTourListScreenDestination(navController: NavController, navActionHandler: NavActionHandler) {
    // popBackStack returns to the previous destination, for instance the header destination, which
    // navigates here.
    ManageTourListScreenDialog(
        navActionHandler = navActionHandler,
        onNavIconClick = { navController.popBackStack() }
    )
}
