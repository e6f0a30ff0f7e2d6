/*
 * Contributes to TangleAppScope a function that returns the
 * ZgIlluminateJourneyPlanLoadingViewModel class object, which its name marks as that view model's
 * key.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {
    fun provide_ZgIlluminateJourneyPlanLoadingViewModelKey(): Class<out ViewModel> = ZgIlluminateJourneyPlanLoadingViewModel::class.java
}
