/*
 * Decides whether a native tour form module is shown for a property and which kind it is. create
 * first requires a known property tour type, logging telemetry when it is missing, and then asks
 * NativeTourFormEligibilityUseCase whether the form is eligible. When both hold, it builds a
 * shared TourFormEntryState through TourFormEntryStateBuilderImpl with click-stream parameters
 * from the trigger location and object. getModule then maps a tour type to a
 * StandardTourFormModule or an InstantBookTourFormModule, each filled by its own state builder. If
 * the inline unified form is eligible, the instant-book module is chosen whatever the property's
 * own tour type is.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.re.ui.compose.hdp.modules.InstantBookTourFormModule
import com.galvedex.android.re.ui.compose.hdp.modules.StandardTourFormModule
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * All collaborators are injected through the constructor, and the class keeps no state between
 * calls.
 */
internal class TourFormModuleTypeBuilder(
    private val standardTourStateBuilder: StandardTourFormModuleStateBuilder,
    private val instantBookStateBuilder: InstantBookTourFormModuleStateBuilder,
    private val tourFormEntryStateBuilder: TourFormEntryStateBuilderImpl,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val tourTelemetry: ZgTourTelemetryContract,
) {
    /**
     * Returns null when no tour form module should be shown; it is suspend although the calls
     * shown here are not suspending.
     */
    suspend fun create(
        mappableItem: MappableItem?,
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        saleStatus: SaleStatus?,
        triggerLocation: TourClickstreamTriggerLocation,
        triggerObject: TourClickstreamTriggerObject,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement,
    ): HdpModuleType? {
        // The type counts as known only when eligibility data exists, its tour type is non-null,
        // and that type is not UNKNOWN.
        val isPropertyTourTypeKnown =
            tourEligibilityData?.propertyTourType != null &&
                tourEligibilityData.propertyTourType != ZgFormPropertyTourType.UNKNOWN

        // The telemetry event is logged before the eligibility check, so it fires even when the
        // form would be ineligible for other reasons.
        if (!isPropertyTourTypeKnown) logDataUnavailable()

        // General eligibility depends on the render data, the sale status and the optional
        // mappable item.
        val tourFormEligible =
            nativeTourFormEligibilityUseCase.isEligible(
                tourContactFormRenderData,
                saleStatus,
                mappableItem,
            )

        // Either an unknown tour type or failed eligibility returns null, so no module is created.
        if (!isPropertyTourTypeKnown || !tourFormEligible) {
            return null
        } else {
            // Eligibility for the inline unified tour form
            val inlineTourFormEligible = nativeTourFormEligibilityUseCase.isInlineUnifiedTourFormEligible()
            val zpid = contactFormDomain.propertyInfoDomain.zpid
            // These two keys are the click-stream location and object that
            // TourFormEntryStateBuilderImpl reads when building the web form URL.
            val hdpWebFormParamsState =
                HdpWebFormParamsState(
                    "clickstreamLocation" to triggerLocation.value,
                    "clickstreamObject" to triggerObject.value,
                )
            // No web view data is passed, so the state has no web form title, and its URL comes
            // from a null path; the tour type is stringified for analytics.
            val tourFormEntryState =
                tourFormEntryStateBuilder.create(
                    zpid = zpid,
                    saleStatus = saleStatus,
                    tourContactFormRenderData = tourContactFormRenderData,
                    tourFormWebViewData = null,
                    tourFormWebParamsState = hdpWebFormParamsState,
                    tourType = tourEligibilityData?.propertyTourType.toString(),
                )
            // Example: for a property whose tour type is STANDARD, inline eligibility yields an
            // InstantBookTourFormModule, while without it the STANDARD type yields a
            // StandardTourFormModule.
            return if (inlineTourFormEligible && isPropertyTourTypeKnown) {
                getModule(
                    ZgFormPropertyTourType.INSTANT_BOOK,
                    contactFormDomain,
                    tourContactFormRenderData,
                    tourEligibilityData,
                    tourFormEntryState,
                    analyticsPropertyData,
                    placement,
                )
            } else {
                // Without inline eligibility, the property's own tour type picks the module.
                getModule(
                    tourEligibilityData?.propertyTourType,
                    contactFormDomain,
                    tourContactFormRenderData,
                    tourEligibilityData,
                    tourFormEntryState,
                    analyticsPropertyData,
                    placement,
                )
            }
        }
    }

    /**
     * Maps a tour type to a concrete module; the same entry state, placement and analytics data go
     * to whichever state builder is chosen.
     */
    private fun getModule(
        moduleType: ZgFormPropertyTourType?,
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        tourFormEntryState: TourFormEntryState,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement,
    ): HdpModuleType? {
        return when (moduleType) {
            // STANDARD and INSTANT both render the standard module, whose builder receives
            // contact-form data converted together with the eligibility data.
            ZgFormPropertyTourType.STANDARD, ZgFormPropertyTourType.INSTANT -> {
                StandardTourFormModule(
                    standardTourStateBuilder.create(
                        contactFormDomain.toZgFormContactFormData(tourEligibilityData),
                        tourContactFormRenderData,
                        tourEligibilityData,
                        tourFormEntryState,
                        analyticsPropertyData,
                        placement,
                    ),
                )
            }
            // The instant-book builder receives the ContactFormDomain unconverted, unlike the
            // standard branch.
            ZgFormPropertyTourType.INSTANT_BOOK -> {
                InstantBookTourFormModule(
                    instantBookStateBuilder.create(
                        contactFormDomain,
                        tourContactFormRenderData,
                        tourEligibilityData,
                        tourFormEntryState,
                        analyticsPropertyData,
                        placement,
                    ),
                )
            }
            else -> null
        }
    }

    /**
     * Emits the telemetry event recorded when the property tour type is missing or UNKNOWN.
     */
    private fun logDataUnavailable() {
        tourTelemetry.logEvent("inlineTourFormDataUnavailable")
    }
}
