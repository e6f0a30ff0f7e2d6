package com.galvedex.android.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * An event of a home details page that is only reported to telemetry (a load, a render, a
 * failure), sent through the page's event handler like the user's actions.
 */
interface HdpTelemetryEvent : HdpUserEvent
