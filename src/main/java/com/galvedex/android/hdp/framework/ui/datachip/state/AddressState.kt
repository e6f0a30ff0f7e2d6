package com.galvedex.android.hdp.framework.ui.datachip.state

/** The address line of the data chip. */
data class AddressState(
    val addressLine: String,
)
