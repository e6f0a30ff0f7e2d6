package com.galvedex.android.webservices.hdp.core

/**
 * A button action that opens the home-loans buying-power flow.
 */
data class BuyingPowerNavAction(
    val typename: String,
    val analyticsTag: String,
    val clickstreamMetadata: ClickstreamMetadata?,
)
