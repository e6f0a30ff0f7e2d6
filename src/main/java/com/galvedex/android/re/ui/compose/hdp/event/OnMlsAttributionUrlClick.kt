package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The listing's MLS attribution link was tapped; a [url] without a host is taken as a path of the site.
 */
data class OnMlsAttributionUrlClick(val url: String) : HdpUserEvent
