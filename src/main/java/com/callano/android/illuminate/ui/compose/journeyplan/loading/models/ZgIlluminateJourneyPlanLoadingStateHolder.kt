/*
 * Pairs an observable loading UI state with the callback a screen invokes to retry after an error.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.loading.models

import kotlinx.coroutines.flow.StateFlow

public data class ZgIlluminateJourneyPlanLoadingStateHolder(
    public val uiState: StateFlow<ZgIlluminateJourneyPlanLoadingUiState>,
    public val onErrorRetryClicked: () -> Unit,
)
