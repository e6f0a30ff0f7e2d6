/*
 * Groups the checklist's telemetry events. The single event marks that the checklist was rendered.
 */
package com.galvedex.android.tourchecklist.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal object TourChecklistTelemetry {
    object Event {
        object TourChecklistRendered : ZgIlluminateTelemetryType.Event {
            override val name = TourChecklistTelemetryEventType.TOUR_CHECKLIST_RENDERED
            /**
             * Starts empty and is one mutable map shared by every use of this singleton event.
             */
            override val customData = HashMap<String, Any>()
        }
    }
}
