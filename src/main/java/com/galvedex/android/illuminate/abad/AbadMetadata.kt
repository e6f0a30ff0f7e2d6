package com.galvedex.android.illuminate.abad

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

/**
 * Data class holding metadata about an ABAD action.
 *
 * @property triggerLocation UI location where the ABAD was triggered
 * @property triggerObject Specific object that triggered the ABAD
 * @property featureType The type of feature for telemetry tracking
 */
data class AbadMetadata(
    val triggerLocation: String,
    val triggerObject: String,
    val featureType: ZgIlluminateTelemetryFeatureType,
)
