package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Gallery events the page's telemetry logs. */
sealed interface HdpMediaGalleryTelemetryEvent : HdpUserEvent {
    /** The floor plan tab's page failed to load. */
    data object LogFloorPlanError : HdpMediaGalleryTelemetryEvent

    /** The floor plan tab's page loaded. */
    data object LogFloorPlanViewed : HdpMediaGalleryTelemetryEvent
}
