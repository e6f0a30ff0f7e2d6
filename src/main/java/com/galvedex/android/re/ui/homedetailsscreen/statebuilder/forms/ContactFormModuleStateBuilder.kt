/*
 * Builds the state for the inline contact-form module from contact-form domain data and render
 * data that the caller has already resolved. After the same native-inline eligibility check used
 * for the contact-agent form, it assembles tour form data, impression data and the analytics
 * property type into a ContactFormStartData. It then pairs that with the domain's contact-form
 * data and the caller's analytics data. Unlike the contact-agent builder, it does no render-data
 * lookup and logs no telemetry, so the only null result is an ineligible property.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import android.content.Context
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.webservices.ZuidProvider

class ContactFormModuleStateBuilder (
    private val context: Context,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val propertyTypeAnalyticsUseCase: PropertyTypeAnalyticsUseCase,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
) {
    /**
     * Returns null only when the eligibility use case rejects the domain; otherwise it always
     * returns a state.
     */
    fun create(
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        saleStatus: SaleStatus?,
        analyticsPropertyData: TourAnalyticsPropertyData,
        placement: TourFormPlacement
    ): ContactFormModuleState? {
        if (!contactFormEligibilityUseCase.shouldShowNativeInlineContactForm(contactFormDomain)) {
            return null
        }
        // Read once so the same zpid goes into the tour form data.
        val zpid = contactFormDomain.propertyInfoDomain.zpid
        // Web view data with an empty URL
        val tourWebViewData = TourWebViewData("")
        // Defaults come from the context; only the two direct-connect flags are overridden from
        // the render data.
        val featureFlags = getNonDirectConnectTouringFeatureFlags(context)
            .copy(
                touringDirectConnectV2Enabled = tourContactFormRenderData.isTouringDirectConnectV2Enabled,
                contactAgentDirectConnectV1Enabled = tourContactFormRenderData.isContactAgentDirectConnectV2Enabled
            )
        // Held in a local so the form data and the impression data report the same location.
        val contactFormLocation = ContactFormLocation.HDP_INLINE_CTA
        // Arguments are positional; the two nulls leave those form-data fields unset, and cookies
        // and zuid are read at call time.
        val zgTourFormData = getZgTourFormData(zpid, tourWebViewData, tourContactFormRenderData, featureFlags,
            contactFormLocation, zillowCookieManager.getZmCookies(), null, null, zuidProvider.getZuid())
        val formLeadImpressionExperienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName()
        // The impression variant comes from the domain's variant here, not from the render data as
        // in the contact-agent builder.
        val experimentVariant = contactFormDomain.variant.value
        val tourContactFormImpressionData = ZgTourContactFormImpressionData(
            formLeadImpressionExperienceName,
            contactFormLocation,
            experimentVariant,
            null,
            tourContactFormRenderData.impressionId,
            null)
        // hasZestimate follows the same null test as the contact-agent builder.
        val propertyTypeForAnalytics = propertyTypeAnalyticsUseCase.getPropertyTypeForAnalytics(saleStatus,
            hasZestimate = contactFormDomain.propertyInfoDomain.zestimate != null)
        // The form type is always OPAQUE for this module.
        val contactFormStartData = ContactFormStartData(
            formData = zgTourFormData,
            propertyTypeForAnalytics = propertyTypeForAnalytics,
            impressionData = tourContactFormImpressionData,
            placement = placement,
            type = ContactFormType.OPAQUE,
        )
        // Eligibility data may be null and is passed through unchanged to the domain conversion.
        val zgTourContactFormData = contactFormDomain.toZgFormContactFormData(tourEligibilityData)
        return ContactFormModuleState(contactFormStartData, zgTourContactFormData, analyticsPropertyData)
    }
}
