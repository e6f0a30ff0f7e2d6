/*
 * Declares a closed set of four argument-free UI events as singleton objects, so a `when` over
 * them can be exhaustive and events compare by identity.
 */
package com.galvedex.android.feature.claimhome.yourzillow.event

import androidx.compose.runtime.internal.StabilityInferred

sealed class ClaimHomeViewUIEvent {

    @StabilityInferred(parameters = 1)
    object OnUserYourLocationClicked : ClaimHomeViewUIEvent()

    @StabilityInferred(parameters = 1)
    object OnSignInClicked : ClaimHomeViewUIEvent()

    @StabilityInferred(parameters = 1)
    object OnOptionsClicked : ClaimHomeViewUIEvent()

    @StabilityInferred(parameters = 1)
    object OnSearchForYourHomeClicked : ClaimHomeViewUIEvent()
}
