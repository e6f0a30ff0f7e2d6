/*
 * Declares every action the standard tour contact form can send to its MVI handler, as a sealed
 * set so a when over it can be exhaustive. Object cases carry no data and signal events such as a
 * page view, tracking a date-time change, or going back. Data-class cases carry the payload their
 * action needs, such as the property, the tour time or the submitted contact data.
 */
package com.callano.android.touring.form.standard.contactform

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData

sealed class ZgTourFormStandardContactIntent : GtaCoreMviIntent {
    data object PageViewIntent : ZgTourFormStandardContactIntent()
    data object TrackChangeDateTimeIntent : ZgTourFormStandardContactIntent()
    data class CheckboxViewIntent(val financingCheckboxData: FinancingCheckboxData) : ZgTourFormStandardContactIntent()
    data class DisclaimerViewIntent(val isCaliforniaDisclaimer: Boolean) : ZgTourFormStandardContactIntent()

    data class RenderPageIntent(val inputTourTime: String, val propertyData: ZgFormPropertyData) : ZgTourFormStandardContactIntent()
    /**
     * Alone among these intents, it implements ZgTourValidatableIntent and overrides
     * validationData with the field checks that apply to the submitted contact form.
     */
    data class RequestTourIntent(
        override val validationData: List<ZgTourValidationData<*>>,
        val contactFormData: ZgFormContactFormSubmissionData,
        val propertyData: ZgFormPropertyData,
        val tourTime: String,
        val isWantingVirtualTour: Boolean
    ) : ZgTourFormStandardContactIntent(), ZgTourValidatableIntent

    data object BackIntent : ZgTourFormStandardContactIntent()
}
