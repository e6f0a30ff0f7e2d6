package com.galvedex.android.data

import java.io.Serializable

/**
 * The courtesy notice of the listing service that provided a page of search results, with its
 * logo when it has one.
 */
data class SearchListingAttribution(
    val attributionId: String?,
    val attributionText: String?,
    val attributionLogo: String?,
) : Serializable
