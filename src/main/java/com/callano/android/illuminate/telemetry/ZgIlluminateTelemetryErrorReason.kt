package com.callano.android.illuminate.telemetry

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryErrorReason

/**
 * The free-text reason of a journey plan error, sent under the error-reason key.
 */
data class ZgIlluminateTelemetryErrorReason(override val value: String) : GtaCoreTelemetryErrorReason
