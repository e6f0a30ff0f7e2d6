package com.galvedex.android.touring.managetours.impl.ui.model

import com.galvedex.android.touring.managetours.pub.data.models.TourListContainer

// Represents states for the tour list screen.
sealed interface ManageTourListUiState {
    // Indicates that the content is currently being loaded.
    data object Loading : ManageTourListUiState

    // Indicates that an error occurred while loading the data.
    data object Error : ManageTourListUiState

    // Contains the success data for the tour list UI state.
    data class Success(val container: TourListContainer) : ManageTourListUiState
}
