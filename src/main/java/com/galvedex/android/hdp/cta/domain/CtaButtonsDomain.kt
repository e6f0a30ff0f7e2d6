package com.galvedex.android.hdp.cta.domain

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData

/**
 * What a details page's CTA button bar is built from: the home, its sale status and its contact
 * form render data.
 */
data class CtaButtonsDomain(
    val zpid: Int?,
    val saleStatus: SaleStatus?,
    val contactFormRenderData: ContactFormRenderInternalData?,
) : DomainPart
