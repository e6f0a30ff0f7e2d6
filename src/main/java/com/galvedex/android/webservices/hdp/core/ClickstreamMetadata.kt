package com.galvedex.android.webservices.hdp.core

/**
 * The clickstream block of a navigation action; holds the propensity data when the server sent it.
 */
data class ClickstreamMetadata(
    val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata?,
)
