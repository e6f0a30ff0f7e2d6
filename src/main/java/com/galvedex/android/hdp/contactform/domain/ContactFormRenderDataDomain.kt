package com.galvedex.android.hdp.contactform.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData

/**
 * The part of a for-sale home's details that decides which contact form it gets: the listing's sub
 * type (for sale by owner, by agent, ...), or null when the listing gave none, and the contact form's
 * render data from the server, when it sent any.
 */
data class ContactFormRenderDataDomain(
    val listingSubType: HomeInfo.ListingSubType?,
    val contactFormRenderInternalData: ContactFormRenderInternalData? = null,
) : DomainPart
