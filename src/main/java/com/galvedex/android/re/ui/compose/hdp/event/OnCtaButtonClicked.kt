/*
 * HdpTelemetryEvent carrying the pressed button's label, which may be null.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

data class OnCtaButtonClicked(val label: String?) : HdpTelemetryEvent
