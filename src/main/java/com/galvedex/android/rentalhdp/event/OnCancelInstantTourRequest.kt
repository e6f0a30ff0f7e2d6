package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Cancel a requested instant tour: the texts of the dialog that asks the renter to confirm. */
data class OnCancelInstantTourRequest(
    val title: String,
    val message: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
) : HdpUserEvent
