package com.galvedex.android.zhl.telemetry.handler

import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType

/** Hands each telemetry type of a feature to the telemetry contract. */
interface ZHLTelemetryHandler {
    fun log(zhlTelemetryType: ZHLTelemetryType)
}
