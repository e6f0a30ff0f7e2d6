/*
 * HdpTelemetryEvent singleton with no data, declared as a plain object rather than a data object.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

object OnCtaProviderButtonsDisplayed : HdpTelemetryEvent
