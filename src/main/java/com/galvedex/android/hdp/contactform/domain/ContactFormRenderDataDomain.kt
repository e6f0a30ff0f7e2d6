package com.galvedex.android.hdp.contactform.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The part of a for-sale home's details that decides which contact form it gets: the listing's sub
 * type (for sale by owner, by agent, ...), or null when the listing gave none.
 */
data class ContactFormRenderDataDomain(
    val listingSubType: HomeInfo.ListingSubType?,
) : DomainPart
