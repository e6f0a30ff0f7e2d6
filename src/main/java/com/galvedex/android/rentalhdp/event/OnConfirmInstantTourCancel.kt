package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The renter confirmed the cancellation of the requested instant tour. */
object OnConfirmInstantTourCancel : HdpUserEvent
