package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The rental's original posting, opened outside the app. */
data class OnRentalPostingUrlClick(val url: String) : HdpUserEvent
