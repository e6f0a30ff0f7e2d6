package com.galvedex.android.illuminate.telemetry.common

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * Telemetry of the illuminate common android package.
 */
object ZgIlluminateCommonTelemetry {
    /**
     * Events tracked by the common package.
     */
    interface Event : ZgIlluminateTelemetryType.Event {
        /**
         * An ABAD document was shown to the user of the feature of [featureType].
         */
        data class AbadWasShown(private val featureType: ZgIlluminateTelemetryFeatureType) : Event {
            override val name: ZgIlluminateTelemetryEventType = ZgIlluminateCommonTelemetryEventType.ABAD_WAS_SHOWN
            override val customData: HashMap<String, Any> = hashMapOf("feature" to featureType.rawValue)
        }
    }
}
