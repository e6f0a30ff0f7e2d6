package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event for when a floor plan fails to load.
 *
 * @param imageUrl The image URL that failed to load.
 */
internal data class OnFloorPlanFailedToLoad(
    private val floorPlanId: String?,
    private val imageUrl: String?
) : HdpTelemetryEvent
