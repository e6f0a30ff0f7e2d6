package com.galvedex.android.hdp.telemetryevents

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Event that the first part of HDP has loaded.
 *
 * @see OnMainContentLoaded
 */
data object OnFirstContentLoaded : HdpTelemetryEvent, OneTimeEvent
