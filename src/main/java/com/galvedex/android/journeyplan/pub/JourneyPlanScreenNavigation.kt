/*
 * Exposes one composable function that renders the public journey plan screen.
 */
package com.galvedex.android.journeyplan.pub

import androidx.compose.runtime.Composable

interface JourneyPlanScreenNavigation {
    @Composable
    fun PublicJourneyPlanScreen()
}
