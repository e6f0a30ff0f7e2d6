/*
 * Shows the journey plan navigation graph, driven by a navigation controller remembered across
 * recompositions.
 */
package com.callano.android.illuminate.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

@Composable
fun ZgIlluminateJourneyPlanModuleComposable() {
    ZgIlluminateJourneyPlanModuleNavGraph(rememberNavController())
}
