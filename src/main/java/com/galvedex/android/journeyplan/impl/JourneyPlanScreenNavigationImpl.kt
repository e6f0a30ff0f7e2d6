/*
 * Binds JourneyPlanScreenNavigation in the app scope to an implementation whose public screen
 * draws the Illuminate journey plan composable inside a ConstellationThemedSurface.
 */
package com.galvedex.android.journeyplan.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.callano.android.illuminate.ui.compose.ZgIlluminateJourneyPlanModuleComposable
import com.galvedex.android.journeyplan.pub.JourneyPlanScreenNavigation

@ContributesBinding(AppScope::class)
class JourneyPlanScreenNavigationImpl : JourneyPlanScreenNavigation {
    @Composable
    override fun PublicJourneyPlanScreen() {
        ConstellationThemedSurface {
            ZgIlluminateJourneyPlanModuleComposable()
        }
    }
}
