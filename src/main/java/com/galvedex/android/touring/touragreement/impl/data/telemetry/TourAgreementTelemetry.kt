/*
 * Exposes one shared telemetry feature type, an anonymous object whose raw value is the constant
 * "tourAgreement".
 */
package com.galvedex.android.touring.touragreement.impl.data.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

object TourAgreementTelemetry {
    val featureType: ZgIlluminateTelemetryFeatureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue: String = "tourAgreement"
    }
}
