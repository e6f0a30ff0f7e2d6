package com.galvedex.android.homecomparison

import com.galvedex.android.homecomparison.comparison.HomeComparisonDataUiModel

/**
 * Represents the overall UI state for this screen.
 */
sealed interface HomeComparisonUiState {

    /** Returns true if data is being loaded. */
    val isLoading: Boolean

    /**
     * Represents the overall UI state for this screen when the comparison data is available.
     */
    data class DataAvailable(val uiModel: HomeComparisonDataUiModel, override val isLoading: Boolean) : HomeComparisonUiState

    /**
     * Represents the state for this screen when no comparison data is available.
     */
    data class NoData(override val isLoading: Boolean) : HomeComparisonUiState
}
