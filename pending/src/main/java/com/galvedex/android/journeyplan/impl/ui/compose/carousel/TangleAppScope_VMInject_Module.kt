/*
 * Contributes to the TangleAppScope graph, through Anvil, a function that returns the Class object
 * of ZgIlluminateJourneyPlanCarouselViewModel.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@Suppress("Unused")
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    fun provide_ZgIlluminateJourneyPlanCarouselViewModelKey(): Class<out ViewModel> = ZgIlluminateJourneyPlanCarouselViewModel::class.java
}
