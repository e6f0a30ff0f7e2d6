/*
 * Connects the manage-tours header to navigation: moving on from the header pushes the tour list
 * screen route onto the given NavController.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.galvedex.android.touring.managetours.impl.ui.compose.ManageToursHeader
import com.galvedex.android.touring.managetours.impl.ui.compose.navigation.routes.ManageTourListScreenRoute

@Composable
internal fun ManageTourHeaderDestination(navController: NavController) {
    // The header only receives a callback, so it holds no route strings and no reference to the
    // NavController itself.
    ManageToursHeader(
        onMoveToManageTourListScreen = {
            navController.navigate(ManageTourListScreenRoute.createRoute())
        }
    )
}
