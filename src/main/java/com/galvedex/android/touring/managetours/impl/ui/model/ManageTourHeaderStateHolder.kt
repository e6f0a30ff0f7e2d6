/*
 * Bundles what the header needs: its UI state flow, a nullable event flow for navigating to the
 * tours list, and the header click callback.
 */
package com.galvedex.android.touring.managetours.impl.ui.model

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.flow.StateFlow

data class ManageTourHeaderStateHolder(
    val uiState: StateFlow<ManageTourHeaderUiState>,
    val navigateToManageToursList: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onHeaderClick: () -> Unit,
)
