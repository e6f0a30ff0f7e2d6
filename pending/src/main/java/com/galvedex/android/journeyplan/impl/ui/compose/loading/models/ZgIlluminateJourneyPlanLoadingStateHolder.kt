package com.galvedex.android.journeyplan.impl.ui.compose.loading.models

import kotlinx.coroutines.flow.StateFlow

/**
 * Provides composables with interactions to perform actions
 */
internal data class ZgIlluminateJourneyPlanLoadingStateHolder(
    val uiState: StateFlow<ZgIlluminateJourneyPlanLoadingUiState>,
    val onErrorRetryClicked: () -> Unit,
)
