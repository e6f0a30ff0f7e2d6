package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain

/**
 * Who lists the home: the "listed by" sections (names and phone numbers, some of them links to a
 * contact form), the source lines below them, and the other MLSs the listing also comes from.
 */
data class ListingAttributionState(
    val listedBySections: List<ListedBySectionDomain>,
    val attributionLines: List<String> = emptyList(),
    val additionalMls: List<AdditionalMlsState> = emptyList(),
)

/**
 * One more MLS of the listing: its text, and the [ssid] its attribution is asked for by.
 */
data class AdditionalMlsState(
    val ssid: String,
    val text: String,
)
