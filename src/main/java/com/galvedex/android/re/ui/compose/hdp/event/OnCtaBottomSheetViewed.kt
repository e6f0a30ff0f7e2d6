/*
 * HdpTelemetryEvent singleton with no data, the same shape as OnCtaBottomSheetDismissed.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

data object OnCtaBottomSheetViewed : HdpTelemetryEvent
