package com.galvedex.android.hdp.telemetryevents

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Event that the main part of HDP has loaded.
 *
 * @see OnFirstContentLoaded
 */
data object OnMainContentLoaded : HdpTelemetryEvent, OneTimeEvent
