/*
 * Hosts the journey plan module by creating a navigation controller and passing it to the module's
 * navigation graph.
 */
package com.galvedex.android.journeyplan.impl.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

@Composable
fun ZgIlluminateJourneyPlanModuleComposable() {
    val navController = rememberNavController()
    ZgIlluminateJourneyPlanModuleNavGraph(navController = navController)
}
