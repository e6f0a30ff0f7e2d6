package com.galvedex.android.hdp.cta.data.builder

import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/** The CTA button bar's part of a details page: the home, its sale status and its contact form render data. */
class CtaButtonsDomainBuilder @Inject constructor() {
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderInternalData: ContactFormRenderInternalData?,
    ): CtaButtonsDomain = CtaButtonsDomain(
        zpid = homeMapItem.zpid,
        saleStatus = homeMapItem.saleStatusForHDP,
        contactFormRenderData = contactFormRenderInternalData,
    )
}
