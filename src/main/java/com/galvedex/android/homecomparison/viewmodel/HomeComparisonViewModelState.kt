package com.galvedex.android.homecomparison.viewmodel

import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.comparison.HomeComparisonDataUiModel

/**
 * State holder for HomeComparisonViewModel.
 */
internal data class HomeComparisonViewModelState(
    val uiModel: HomeComparisonDataUiModel? = null,
    val isLoading: Boolean = false
) {
    /**
     * Converts the current state to a UI state for rendering.
     */
    fun toUiState(): HomeComparisonUiState =
        when {
            // A null model always maps to NoData, so the loading flag still reaches the UI before
            // any data exists; DataAvailable is only built with a non-null model.
            uiModel == null -> HomeComparisonUiState.NoData(isLoading)
            else -> HomeComparisonUiState.DataAvailable(
                uiModel = uiModel,
                isLoading = isLoading
            )
        }
}
