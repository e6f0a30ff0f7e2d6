package com.galvedex.android.webservices.hdp.core

/**
 * Clickstream data sent with a home-loans action: its analytics tag and how likely the viewer is
 * to be pre-approved.
 */
data class OnPropensityClickstreamMetadata(
    val analyticsTag: String,
    val likelyPreapprovalPropensityScore: Double?,
)
