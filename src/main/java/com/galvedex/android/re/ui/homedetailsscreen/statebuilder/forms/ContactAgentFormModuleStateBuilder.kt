/*
 * Turns a property's contact-form domain data into the state for the inline contact-agent form
 * module, or into null when that form should not be shown. The eligibility use case is checked
 * first, then render data is fetched, and only then are feature flags, analytics property type and
 * impression data gathered. All of these, plus the current cookies and zuid, are fed into
 * getZgTourContactAgentFormData. Nothing is cached, so each call reads the cookies, zuid and flags
 * afresh.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import android.app.Application
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getZgTourContactAgentFormData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

class ContactAgentFormModuleStateBuilder (
    private val application: Application,
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val propertyTypeAnalyticsUseCase: PropertyTypeAnalyticsUseCase,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val zuidProvider: ZuidProvider,
    private val zillowCookieManager: ZillowCookieManager,
) {
    /**
     * Returns null in two cases: the form is not eligible, or no render data can be resolved from
     * the domain's raw render data; only the second case logs telemetry.
     */
    fun create(
        contactFormDomain: ContactFormDomain,
        formEligibilityData: ZgFormEligibilityData?,
        saleStatus: SaleStatus?,
        placement: TourFormPlacement
    ): ContactAgentFormModuleState? {
        // Eligibility is checked before the render-data lookup, so ineligible properties never
        // reach the telemetry log below.
        if (!contactFormEligibilityUseCase.shouldShowNativeInlineContactForm(contactFormDomain)) {
            // Silently return null instead of logging that no renderData object is available
            return null
        }

        // null.also runs logDataUnavailable and then yields null, so a missing render-data object
        // both logs the event and ends create early.
        val tourContactFormRenderData = tourContactFormRenderDataApi.getTourContactFormRenderData(
            contactFormDomain.contactFormRenderData
        ) ?: return null.also { logDataUnavailable() }
        val zgTourContactFormData = contactFormDomain.toZgFormContactFormData(formEligibilityData)
        // Starts from the application's non-direct-connect defaults and replaces only the two
        // direct-connect flags with the values carried by the render data.
        val featureFlags = getNonDirectConnectTouringFeatureFlags(application)
            .copy(
                touringDirectConnectV2Enabled = tourContactFormRenderData.isTouringDirectConnectV2Enabled,
                contactAgentDirectConnectV1Enabled = tourContactFormRenderData.isContactAgentDirectConnectV2Enabled
            )
        // hasZestimate is true whenever the domain has any non-null zestimate, so a zero zestimate
        // still counts as present.
        val propertyTypeForAnalytics = propertyTypeAnalyticsUseCase.getPropertyTypeForAnalytics(
            saleStatus = saleStatus,
            hasZestimate = contactFormDomain.propertyInfoDomain.zestimate != null
        )
        val formLeadImpressionExperienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName()
        // Location is fixed to the home-details inline CTA and the variant comes from the render
        // data; the two null arguments leave those impression fields empty.
        val tourContactFormImpressionData = ZgTourContactFormImpressionData(
            formLeadImpressionExperienceName,
            ContactFormLocation.HDP_INLINE_CTA,
            tourContactFormRenderData.variant,
            null,
            tourContactFormRenderData.impressionId,
            null
        )
        val inlineContactAgentFormData = getZgTourContactAgentFormData(
            contactFormDomain.propertyInfoDomain.zpid,
            tourContactFormRenderData,
            featureFlags,
            tourContactFormImpressionData,
            placement,
            zillowCookieManager.getZmCookies(),
            propertyTypeForAnalytics,
            zuid = zuidProvider.getZuid()
        )
        // The contact-agent form data is placed first and the plain contact-form data second,
        // matching the state's constructor order.
        return ContactAgentFormModuleState(inlineContactAgentFormData, zgTourContactFormData)
    }

    /**
     * Records a single named telemetry event with no extra properties.
     */
    private fun logDataUnavailable() {
        tourTelemetry.logEvent("inlineContactAgentFormDataUnavailable")
    }
}
