/*
 * One extension on the data provider turns a sent lead into the next navigation action. Only the
 * Direct Connect V2 flag chooses the branch, and each branch reads different inputs.
 */
package com.callano.android.touring.form.abtest.contactform

import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData

/**
 * The page after a sent lead: with Direct Connect V2 the questionnaire (with the follow-up lead),
 * otherwise the confirmation of the request.
 */
internal fun ZgFormDataProvider.getNextPageAction(
    tourFormData: ZgTourFormData,
    contactFormSubmissionData: ZgFormContactFormSubmissionData,
    leadSubmissionData: ZgFormLeadSubmissionData,
    contactedPal: Boolean,
): ZgTourContactFormAction =
    if (tourFormData.featureFlags.isDirectConnectV2TouringEnabled) {
        // This branch uses the contactFormSubmissionData argument and ignores contactedPal; the
        // follow-up lead is built from all three data objects.
        ZgTourContactFormAction.NavigateToPostSubmitQuestionnairePage(
            getSecondLeadSubmissionData(tourFormData, contactFormSubmissionData, leadSubmissionData)
        )
    } else {
        // Every field comes from the sent lead, phone and email included, not from the
        // contactFormSubmissionData argument. A null tour time becomes an empty string, and a null
        // virtual-tour answer counts as false.
        ZgTourContactFormAction.NavigateToConfirmationPage(
            ZgTourFormStandardConfirmationData(
                leadId = leadSubmissionData.leadInfoData.leadId,
                address = leadSubmissionData.propertyData.fullFormattedAddress,
                phone = leadSubmissionData.contactFormSubmissionData.phone,
                email = leadSubmissionData.contactFormSubmissionData.email,
                tourTime = leadSubmissionData.tourTime.orEmpty(),
                hasContactedPal = contactedPal,
                isWantingVirtualTour = leadSubmissionData.isWantingVirtualTour == true,
                zip = leadSubmissionData.propertyData.zipcode,
                price = leadSubmissionData.propertyData.price,
                homeType = leadSubmissionData.propertyData.homeType.toString(),
                homeImageUrl = leadSubmissionData.propertyData.highResImageUrl,
            )
        )
    }
