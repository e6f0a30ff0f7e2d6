package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Event to indicate that refi is shown, sent only once */
data class OnRefinanceLoaded(
    val referralUrl: String?,
) : HdpUserEvent, OneTimeEvent
