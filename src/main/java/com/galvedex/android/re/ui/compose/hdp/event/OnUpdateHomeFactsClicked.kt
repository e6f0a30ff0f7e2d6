package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The update home facts link was tapped.
 */
data class OnUpdateHomeFactsClicked(val url: String) : HdpUserEvent
