/*
 * Lists the two rich object telemetry event types, rendered and clicked, each exposing its string
 * through ZgIlluminateTelemetryEventType.
 */
package com.galvedex.android.messaging.richobject.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class RichObjectsTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    MESSAGING_RICH_OBJECT_RENDERED("messagingRichObjectRendered"),
    MESSAGING_RICH_OBJECT_CLICKED("messagingRichObjectClicked"),
}
