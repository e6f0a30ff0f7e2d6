package com.galvedex.android.webservices.hdp.core

/**
 * A button action that opens the home-loans tab.
 */
data class HomeLoansTabNavAction(
    val typename: String,
    val analyticsTag: String?,
    val clickstreamMetadata: ClickstreamMetadata?,
)
