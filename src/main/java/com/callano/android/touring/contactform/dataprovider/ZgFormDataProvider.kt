/*
 * Builds the lead submission payloads for touring and contact forms. createFrom returns the single
 * private implementation. That implementation takes ids and session fields from the form's start
 * data, lead info and impression details from its render data, and the typed contact data and the
 * home as given. The follow-up builder derives its lead from an already built first lead rather
 * than from the form data, so the first lead must be built before it.
 */
package com.callano.android.touring.contactform.dataprovider

import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTour
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import java.util.UUID

/**
 * Builds the lead a touring or contact form sends from the form's start data, what the user typed
 * and the home.
 */
interface ZgFormDataProvider {

    fun getLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean = false,
        tourTimes: List<String> = emptyList(),
        isWantingVirtualTour: Boolean? = null,
        impressionData: ZgTourContactFormImpressionData? = null,
        tourType: ZgTourType? = null,
    ): ZgFormLeadSubmissionData

    /**
     * The follow-up lead (Direct Connect V2) built on a lead already sent: same sender and home, a
     * lead id of its own, and no tour times.
     */
    fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData,
    ): ZgFormLeadSubmissionData

    companion object {
        /**
         * The provider of a form: a tour form of [tourType] sends touring leads (with its tour times),
         * the contact agent form sends contact leads.
         */
        fun createFrom(
            tourType: ZgTourType? = null,
            isContactAgentForm: Boolean = false,
            tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase? = null,
        ): ZgFormDataProvider = DefaultFormDataProvider(tourType, isContactAgentForm)
    }
}

/**
 * Holds the form-level tour type and the contact-agent flag; a tourType passed to a call takes
 * precedence over the stored one.
 */
private class DefaultFormDataProvider(
    private val formTourType: ZgTourType?,
    private val isContactAgentForm: Boolean,
) : ZgFormDataProvider {

    override fun getLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        tourTimes: List<String>,
        isWantingVirtualTour: Boolean?,
        impressionData: ZgTourContactFormImpressionData?,
        tourType: ZgTourType?,
    ): ZgFormLeadSubmissionData {
        val renderData = tourFormData.tourContactFormRenderData
        // A lead counts as touring only outside the contact agent form and only when a tour type
        // is known. With formTourType set, a null call tourType and isContactAgentForm false, the
        // result is true; with isContactAgentForm true it is false whatever the types.
        val isTouringLead = !isContactAgentForm && (tourType ?: formTourType) != null
        // A missing render lead id gets a fresh random UUID, and an empty request id or hmac
        // becomes null. tourTime takes the first of tourTimes, and an empty list becomes null:
        // ["a", "b"] gives tourTime "a". webHostUrl is filled only when ZgTour reports it set.
        return ZgFormLeadSubmissionData(
            zpid = tourFormData.zpid,
            zuid = tourFormData.zuid,
            loginMemento = tourFormData.loginMemento,
            ssid = tourFormData.ssid,
            sid = tourFormData.sid,
            leadInfoData = ZgFormLeadInfoData(
                leadId = renderData.leadId ?: UUID.randomUUID().toString(),
                adsDisplayRequestId = renderData.requestId.ifEmpty { null },
                hmac = renderData.hmac.ifEmpty { null }
            ),
            impressionData = impressionData ?: ZgTourContactFormImpressionData(
                experienceName = if (isTablet) {
                    // Impression data passed in is used as it is; only when it is null is an
                    // impression built here, with the experience name chosen by isTablet.
                    ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_TABLET
                } else {
                    ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE
                },
                contactFormLocation = tourFormData.contactFormLocation,
                contactFormVariant = renderData.variant,
                contactSubType = null,
                impressionId = renderData.impressionId,
                productType = tourFormData.productType
            ),
            contactFormSubmissionData = contactFormSubmissionData,
            propertyData = propertyData,
            isTouringLead = isTouringLead,
            domainUrl = tourFormData.referralUrl,
            webHostUrl = if (ZgTour.isWebHostUrlSet) ZgTour.webHostUrl else null,
            tourTime = tourTimes.firstOrNull(),
            tourTimes = tourTimes.ifEmpty { null },
            isWantingVirtualTour = isWantingVirtualTour
        )
    }

    /**
     * Copies the first lead so its ids, home, impression and touring flag carry over. The copy
     * gets a new lead id and the given contact data, and every tour time and chosen tour date
     * field is cleared.
     */
    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData,
    ): ZgFormLeadSubmissionData =
        firstLeadSubmissionData.copy(
            leadInfoData = firstLeadSubmissionData.leadInfoData.copy(leadId = UUID.randomUUID().toString()),
            contactFormSubmissionData = contactFormSubmissionData,
            tourTime = null,
            tourTimes = null,
            chosenTourDate = null,
            chosenTourDateTimes = null
        )
}
