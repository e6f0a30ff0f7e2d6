package com.galvedex.android.hdp.listingattribution.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Who lists a home and the MLS it comes from, as the listing attribution module shows them; [listedBy]
 * holds the "listed by" sections (names and phone numbers, some of them links to a contact form).
 */
data class ListingAttributionDomain(
    val attributionTitle: String?,
    val mlsId: String?,
    val mlsName: String?,
    val mlsDisclaimer: String?,
    val providerLogo: String?,
    val lastChecked: String?,
    val lastUpdated: String?,
    val listAOR: String?,
    val isFsbo: Boolean,
    val listedBy: List<ListedBySectionDomain> = emptyList(),
) : DomainPart
