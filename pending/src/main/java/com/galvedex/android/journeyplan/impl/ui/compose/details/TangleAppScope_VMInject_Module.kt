package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import tangle.inject.internal.TangleAppScope

/** Provides the [ViewModel] key for [ZgIlluminateJourneyPlanDetailsViewModel]. */
@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {
    /**
     * @return ZgIlluminateJourneyPlanDetailsViewModel class of type ViewModel.
     */
    fun provide_ZgIlluminateJourneyPlanDetailsViewModelKey(): Class<out ViewModel> {
        // The returned class is the key this ViewModel is registered under; it must stay the class
        // the factory constructs.
        return ZgIlluminateJourneyPlanDetailsViewModel::class.java
    }
}
