/*
 * Builds the button-bar state for the for-sale page's sticky footer from a CTA buttons domain.
 * Both public `create` overloads go through `getCtaProviderConfig`. That method sets the provider
 * context, preferred UI type and contact-form location to fixed values. It copies the zpid, sale
 * status and analytics override into the config and fills the tour contact-form data through the
 * injected API. A null domain gives no state at all, and the second overload only adds a
 * bottom-sheet state to the first one's result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.cta.ui.CtaProviderConfig
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

@StabilityInferred(parameters = 0)
class ForSaleCtaButtonBarStateBuilder(
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
) {

    fun create(
        domain: CtaButtonsDomain?,
        ctapAnalyticsOverride: CtaProviderAnalyticsOverride?,
    ): CtaButtonBarState? {
        // A null domain stops here with null, so no config is built and the tour contact-form API
        // is not called.
        domain ?: return null
        val ctaProviderConfig = getCtaProviderConfig(
            zpid = domain.zpid,
            saleStatus = domain.saleStatus,
            ctapAnalyticsOverride = ctapAnalyticsOverride,
            contactFormRenderInternalData = domain.contactFormRenderData
        )
        return CtaButtonBarState(ctaProviderConfig = ctaProviderConfig)
    }

    fun create(
        domain: CtaButtonsDomain?,
        ctapAnalyticsOverride: CtaProviderAnalyticsOverride?,
        ctaBottomSheetState: CtaBottomSheetState?,
    ): CtaButtonBarState? {
        // Copies the first overload's result and sets the sheet state. If that result is null, the
        // safe call keeps it null and `ctaBottomSheetState` is dropped.
        return create(domain, ctapAnalyticsOverride)?.copy(ctaBottomSheetState = ctaBottomSheetState)
    }

    /**
     * Called on every non-null `create`. The render data comes from the domain's
     * `contactFormRenderData`, which may itself be null, and is passed to the API as it is.
     */
    private fun getCtaProviderConfig(
        zpid: Int?,
        saleStatus: SaleStatus?,
        ctapAnalyticsOverride: CtaProviderAnalyticsOverride?,
        contactFormRenderInternalData: ContactFormRenderInternalData?
    ) = CtaProviderConfig(
        zpid = zpid,
        saleStatus = saleStatus,
        providerContext = CtaProviderApi.CtaProviderContext.FSHDP_STICKY_FOOTER,
        preferredUiType = CtaProviderPreferredUiType.PRIMARY_WITH_SUBTITLES,
        ctapAnalyticsOverride = ctapAnalyticsOverride,
        contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
        tourContactFormRenderData = tourContactFormRenderDataApi.getTourContactFormRenderData(contactFormRenderInternalData)
    )
}
