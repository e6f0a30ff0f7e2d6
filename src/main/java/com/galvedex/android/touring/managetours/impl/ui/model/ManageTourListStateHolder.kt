package com.galvedex.android.touring.managetours.impl.ui.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.touring.managetours.pub.data.models.TourListModule
import kotlinx.coroutines.flow.StateFlow

// Holds the state for the tour list UI, including the current UI state and event handlers.
data class ManageTourListStateHolder(
    val uiState: StateFlow<ManageTourListUiState>,
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    val onRender: (tourListModules: List<TourListModule>) -> Unit,
    val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>,
    private val onImpression: (hubModuleId: ZgIlluminateAnalyticsModel) -> Unit,
    val onRetry: () -> Unit,
    val onOpportunisticRefresh: () -> Unit,
    val onAction: (navAction: ZgIlluminateHubNavAction) -> Unit,
)
