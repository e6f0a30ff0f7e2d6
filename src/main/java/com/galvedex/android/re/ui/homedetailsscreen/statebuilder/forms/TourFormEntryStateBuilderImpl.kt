/*
 * Builds a TourFormEntryState either from values already in hand or by pulling them out of a
 * PropertyDomain's per-part results. The domain-based create reads the home, contact-form and
 * CTA-provider parts, treating any part that is loading, failed, absent or of another type as
 * null. It then delegates to the value-based create, which asks CtaProviderUrlUseCase for the web
 * form URL and assembles the state. Nothing from a failed lookup throws; missing data simply
 * leaves the matching fields null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase

/**
 * Anvil binds this as the app-scoped TourFormEntryStateBuilder, but TourFormModuleTypeBuilder
 * depends on this concrete type to reach the value-based overload.
 */
@ContributesBinding(scope = AppScope::class)
internal class TourFormEntryStateBuilderImpl(
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
) : TourFormEntryStateBuilder {
    /**
     * Value-based overload: any of the nullable inputs may be null, and the resulting state then
     * carries null for that field.
     */
    fun create(
        zpid: Int?,
        saleStatus: SaleStatus?,
        tourContactFormRenderData: TourContactFormRenderData?,
        tourFormWebViewData: TourWebViewData?,
        tourFormWebParamsState: HdpWebFormParamsState,
        tourType: String?,
    ): TourFormEntryState {
        // The URL comes from the use case, combining the web view path with the click-stream
        // location and object taken from the params state; a null web view data passes a null
        // path.
        val formUrl =
            ctaProviderUrlUseCase.buildUrlFromPath(
                tourFormWebViewData?.url,
                tourFormWebParamsState.clickstreamLocation,
                tourFormWebParamsState.clickstreamObject,
            )

        // The web form title is the web view data's title, so it is null whenever no web view data
        // was supplied.
        return TourFormEntryState(
            zpid = zpid,
            tourContactFormRenderData = tourContactFormRenderData,
            webTourFormUrl = formUrl,
            webTourFormTitle = tourFormWebViewData?.title,
            saleStatus = saleStatus,
            tourTypeForAnalytics = tourType,
        )
    }

    /**
     * Domain-based overload: it resolves each needed domain part independently, so one missing
     * part does not stop the others from being used.
     */
    override fun create(
        propertyDomain: PropertyDomain,
        tourFormWebParamsState: HdpWebFormParamsState,
    ): TourFormEntryState {
        // The lookup key is the class's default identifier, and a Success only counts if its part
        // really is a HomeDomain; otherwise the cast yields null.
        val homeDomain =
            when (val homeDomainResult = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> {
                    homeDomainResult.domainPart as? HomeDomain
                }

                is DomainPartResult.Loading, is DomainPartResult.Error, null -> {
                    null
                }
            }

        // Only the internal render data is kept from the contact-form part; it stays null unless
        // that part loaded successfully.
        val contactFormInternalData =
            when (val contactFormInternalDataResult = propertyDomain.domainPartResults[ContactFormRenderDataDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> {
                    (contactFormInternalDataResult.domainPart as? ContactFormRenderDataDomain)?.contactFormRenderInternalData
                }

                is DomainPartResult.Loading, is DomainPartResult.Error, null -> {
                    null
                }
            }

        // The render-data API turns the possibly null internal data into the touring model used by
        // the form.
        val tourContactFormRenderData: TourContactFormRenderData? = tourContactFormRenderDataApi.getTourContactFormRenderData(contactFormInternalData)

        // The CTA provider part supplies the buttons from which the tour web form link is taken.
        val ctaProviderDomain =
            when (val ctaProviderDomainResult = propertyDomain.domainPartResults[CtaProviderDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> {
                    ctaProviderDomainResult.domainPart as? CtaProviderDomain
                }

                is DomainPartResult.Loading, is DomainPartResult.Error, null -> {
                    null
                }
            }

        // Only the first TourContactButton among the CTAs is used; with no such button, or no CTA
        // part, the web view data is null.
        val tourWebViewData: TourWebViewData? =
            ctaProviderDomain
                ?.ctas
                ?.filterIsInstance<CtaButton.TourContactButton>()
                ?.firstOrNull()
                ?.let {
                    // A button without a URL still yields web view data, with an empty URL and the
                    // button's title.
                    TourWebViewData(it.url ?: "", it.title)
                }

        // zpid and sale status are null when the home part was not a successful HomeDomain, and
        // the tour type comes straight from the property domain.
        return create(
            homeDomain?.zpid,
            homeDomain?.saleStatus,
            tourContactFormRenderData,
            tourWebViewData,
            tourFormWebParamsState,
            propertyDomain.tourType,
        )
    }
}
