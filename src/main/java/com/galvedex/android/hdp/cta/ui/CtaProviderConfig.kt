package com.galvedex.android.hdp.cta.ui

import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

/** What the CTA provider of a details page's button bar is asked with. */
data class CtaProviderConfig(
    val zpid: Int?,
    val saleStatus: SaleStatus?,
    val providerContext: CtaProviderApi.CtaProviderContext,
    val preferredUiType: CtaProviderPreferredUiType,
    val ctapAnalyticsOverride: CtaProviderAnalyticsOverride?,
    val contactFormLocation: ContactFormLocation,
    val tourContactFormRenderData: TourContactFormRenderData?,
)
