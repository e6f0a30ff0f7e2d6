package com.galvedex.android.hdp.contactform.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.touring.models.ContactFormVariant

/**
 * The contact form a for-sale home offers: the form's [variant] (opaque, my agent, ...), the
 * listing's sub type that decides who is contacted, and the form's render data from the listing's
 * contact config, which the tour and contact form builders read.
 */
data class ContactFormDomain(
    val variant: ContactFormVariant = ContactFormVariant.UNKNOWN,
    val listingSubType: HomeInfo.ListingSubType = HomeInfo.ListingSubType(),
    val contactFormRenderData: ContactFormRenderInternalData? = null,
) : DomainPart
