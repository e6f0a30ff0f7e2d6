/*
 * Turns a photo gallery's primary CTA button into PhotoViewerCtaProps for the photo viewer.
 * getGalleryCtaFormData picks a telemetry ingress from the button type and stores it on zgTour's
 * telemetry contract. It then hands off to a builder for tour, message-agent or auction-details
 * buttons, and logs any other button and returns null. Each builder resolves the button's url
 * through CtaProviderUrlUseCase. Builders read the property domain and mappable item from the two
 * repositories on every call, so results depend on what the repositories hold at that moment.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.ctaprovider.analytics.toAnalyticsAction
import com.galvedex.android.ctaprovider.isOtherButtonForGetAuctionDetails
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpZgTourLibNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import com.callano.android.touring.ZgTour

class PhotoViewerGalleryCTAUseCase(
    private val hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val zgTour: ZgTour,
    private val zgTelemetry: ZGTelemetry,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
) {
    /**
     * Returns null when render data is missing for a button that is not an auction-details button,
     * or when the button type is unsupported; the message path can also return null for the
     * seller-agent variant.
     */
    suspend fun getGalleryCtaFormData(galleryCtaMetadata: GalleryCtaMetadata): PhotoViewerCtaProps? {
        val zpid = galleryCtaMetadata.zpid
        val ctaButton = galleryCtaMetadata.primaryCtaButton

        // Every button other than tour or message, including the auction-details button, is tagged
        // HDP_WEB_VIEW.
        val correctIngress = when {
            ctaButton is CtaButton.TourContactButton -> TourTelemetryIngress.PHOTO_GALLERY_TOUR
            ctaButton is CtaButton.MessageContactButton -> TourTelemetryIngress.PHOTO_GALLERY_CONTACT_AGENT
            else -> TourTelemetryIngress.HDP_WEB_VIEW
        }

        val tourContactFormRenderData = galleryCtaMetadata.tourContactFormRenderData
        // Only auction-details buttons may go on without render data; for any other button, the
        // gap is logged against zpid and the ingress, and the call ends before the ingress is
        // stored.
        if (tourContactFormRenderData == null && !isOtherButtonForGetAuctionDetails(ctaButton)) {
            with(TourNavigationTelemetryUtil) { zgTelemetry.logCfrdMissingError(zpid,
                correctIngress,
            ) }
            return null
        }

        // Stored only after the render-data check passes, so the early return above leaves any
        // earlier ingress unchanged.
        zgTour.telemetryContract.ingress = correctIngress

        return when {
            ctaButton is CtaButton.TourContactButton -> {
                // Relies on the earlier check, which lets null render data through only when
                // isOtherButtonForGetAuctionDetails is true for this button.
                requireNotNull(tourContactFormRenderData)
                createRequestTourCtaProps(ctaButton, zpid, tourContactFormRenderData)
            }
            ctaButton is CtaButton.MessageContactButton -> {
                requireNotNull(tourContactFormRenderData)
                createContactAgentCtaProps(ctaButton, zpid, tourContactFormRenderData)
            }
            // The cast assumes that isOtherButtonForGetAuctionDetails matches only
            // OtherContactButton instances; any other match would throw ClassCastException here.
            isOtherButtonForGetAuctionDetails(ctaButton) -> {
                createGetAuctionDetailsProps(zpid, ctaButton as CtaButton.OtherContactButton)
            }
            else -> {
                logCtaUnsupported(zpid, ctaButton)
                null
            }
        }
    }

    /**
     * Returns null for the SELLER_AGENT variant, URL-only props when neither native form is
     * eligible, and otherwise props that carry the native contact form data.
     */
    private suspend fun createContactAgentCtaProps(
        ctaButton: CtaButton.MessageContactButton,
        zpid: Int,
        tourData: TourContactFormRenderData,
    ): PhotoViewerCtaProps? {
        if (tourData.variant == ContactFormVariant.SELLER_AGENT.value) {
            return null
        }

        val fullDestinationUrl = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
        // getPropertyDomain is called again for each use here and below, so each check reads the
        // repository's current value.
        val isNativeSellerFormEligible = contactFormEligibilityUseCase.shouldShowNativeSellerContactForm(getPropertyDomain())
        val isNativeFormEligible = contactFormEligibilityUseCase.shouldShowNativeContactForm(getPropertyDomain(), tourData)

        // With no native form available, the props carry only the destination URL and no
        // contactAgentFormData.
        if (!isNativeSellerFormEligible && !isNativeFormEligible) {
            return PhotoViewerCtaProps(
                zpid = zpid,
                ctaButton = ctaButton,
                fullDestinationUrl = fullDestinationUrl,
            )
        }

        // Reached when at least one of the two checks passed; the seller-form result is passed on
        // as shouldShowNativeSellerContactForm.
        val contactAgentFormData = hdpZgTourLibNavigationUseCase.createContactAgentFormData(
            zpid = zpid,
            tourContactFormRenderData = tourData,
            contactFormLocation = ContactFormLocation.PHOTO_GALLERY_CTA,
            shouldShowNativeSellerContactForm = isNativeSellerFormEligible,
            impressionExperienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName(),
            propertyDomain = getPropertyDomain(),
            mappableItem = getMappableItem(),
        )

        // Analytics take the variant from the built form data rather than tourData.variant, and
        // tag the trigger as contact_form_lightbox.
        tourFormAnalyticsUseCase.setPropertyData(
            mappableItem = getMappableItem(),
            propertyDomain = getPropertyDomain(),
            variant = contactAgentFormData.variant.value,
            triggerObject = "contact_form_lightbox",
        )

        return PhotoViewerCtaProps(
            zpid = zpid,
            ctaButton = ctaButton,
            contactAgentFormData = contactAgentFormData,
            fullDestinationUrl = fullDestinationUrl,
        )
    }

    /**
     * Unlike the contact path, this never returns null: it always includes the destination URL,
     * adds tourFormData only when the native tour form is eligible, and adds propertyTourType when
     * the domain has it.
     */
    private fun createRequestTourCtaProps(
        ctaButton: CtaButton.TourContactButton,
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData,
    ): PhotoViewerCtaProps {
        val fullDestinationUrl = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
        // The sale status passed to the eligibility check is fixed at FOR_SALE.
        val forSale = SaleStatus.FOR_SALE
        // Wraps the resolved URL and the button title; it is used only if createTourFormData is
        // called below.
        val tourWebViewData = TourWebViewData(fullDestinationUrl, ctaButton.title)

        val isNativeFormEligible = nativeTourFormEligibilityUseCase.isEligible(
            tourContactFormRenderData = tourContactFormRenderData,
            saleStatus = forSale,
            mappableItem = getMappableItem(),
        )

        // Property analytics are set only for the native-form case; the web fallback leaves
        // tourFormAnalyticsUseCase untouched.
        if (isNativeFormEligible) {
            tourFormAnalyticsUseCase.setPropertyData(
                mappableItem = getMappableItem(),
                propertyDomain = getPropertyDomain(),
                variant = tourContactFormRenderData.variant,
            )
        }

        // The cfrd is only passed on to the tour form when the native form is eligible
        val isNativeFormConfigCompiled = if (isNativeFormEligible) {
            tourContactFormRenderData
        } else {
            null
        }
        // Null when the form is not eligible; otherwise the form data is built with a null fifth
        // argument and a flag that is true only when the current domain's hdpVariant is
        // ForSaleShowcaseHDP.
        val tourFormData =
            isNativeFormConfigCompiled?.let {
                hdpZgTourLibNavigationUseCase.createTourFormData(
                    zpid, it, ContactFormLocation.PHOTO_GALLERY_CTA, tourWebViewData, null, getPropertyDomain()?.hdpVariant == HdpVariant.ForSaleShowcaseHDP,
                )
            }
        // Looks up the ZgFormEligibilityData part by its default identifier among the domain's
        // part results. Only a Success result holding that type yields a value, and the value kept
        // is its propertyTourType. Loading, Error, a missing entry, a part of another type or a
        // null domain all give null.
        val tourEligibilityData =
            getPropertyDomain()?.let { domain ->
                @Suppress("UNCHECKED_CAST")
                when (val result = domain.domainPartResults[defaultIdentifier(ZgFormEligibilityData::class)] as DomainPartResult<DomainPart>?) {
                    is DomainPartResult.Success -> result.domainPart as? ZgFormEligibilityData
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            }?.propertyTourType
        return PhotoViewerCtaProps(
            zpid = zpid,
            ctaButton = ctaButton,
            tourFormData = tourFormData,
            propertyTourType = tourEligibilityData,
            fullDestinationUrl = fullDestinationUrl,
        )
    }

    /**
     * Puts the resolved URL in ctaWebViewUrl rather than fullDestinationUrl, and always records
     * the TRAFFIC_OPTIMIZED variant in analytics.
     */
    private fun createGetAuctionDetailsProps(
        zpid: Int,
        ctaButton: CtaButton.OtherContactButton,
    ): PhotoViewerCtaProps {
        val fullDestinationUrl = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)

        tourFormAnalyticsUseCase.setPropertyData(
            mappableItem = getMappableItem(),
            propertyDomain = getPropertyDomain(),
            variant = ContactFormVariant.TRAFFIC_OPTIMIZED.value,
        )

        return PhotoViewerCtaProps(
            zpid = zpid,
            ctaButton = ctaButton,
            ctaWebViewUrl = fullDestinationUrl,
        )
    }

    /**
     * Reports a button that no builder accepts as a CtaProvider.Error in the PHOTO_GALLERY
     * context, with zpid and the button's analytics action so the listing can be traced.
     */
    private fun logCtaUnsupported(zpid: Int, ctaButton: CtaButton) {
        zgTelemetry.logEvent(
            eventType = "CtaProvider.Error",
            traitsMap = hashMapOf(
                "CtaProvider.Context" to CtaProviderApi.CtaProviderContext.PHOTO_GALLERY.value,
                "CtaProvider.Zpid" to zpid,
                "CtaProvider.ButtonAction" to ctaButton.toAnalyticsAction(),
                "CtaProvider.ErrorBody" to "Invalid CTA button that is not compatible with the Photo Gallery",
                "CtaProvider.ErrorSource" to "client",
            ),
        )
    }

    /**
     * Lets callers supply the HdpRepository at creation; getPropertyDomain reads from whichever
     * repository the instance was built with.
     */
    interface Factory {
        fun create(hdpRepository: HdpRepository): PhotoViewerGalleryCTAUseCase
    }

    /**
     * Nothing is cached: every call queries its repository again.
     */
    private fun getPropertyDomain(): PropertyDomain? = hdpRepository.getPropertyDomain()
    private fun getMappableItem(): MappableItem? = mappableItemRepository.getMappableItem()
}
