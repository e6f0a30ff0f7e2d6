package com.galvedex.android.touring.managetours.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

// Represents the UI state for the header section of the tour list screen.
sealed interface ManageTourHeaderUiState {

    /**
     * Shown when the header should not appear at all, as distinct from Loading.
     */
    data object Ineligible : ManageTourHeaderUiState

    data object Loading : ManageTourHeaderUiState

    // Contains the text to show in the header.
    data class Eligible(val headerText: ZgIlluminateHubDynamicText) : ManageTourHeaderUiState
}
