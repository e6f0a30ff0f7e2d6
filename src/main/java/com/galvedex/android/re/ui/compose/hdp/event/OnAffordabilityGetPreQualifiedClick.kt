package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The affordability module's get pre-qualified button was tapped; [url] opens outside the app.
 */
data class OnAffordabilityGetPreQualifiedClick(val url: String) : HdpUserEvent
