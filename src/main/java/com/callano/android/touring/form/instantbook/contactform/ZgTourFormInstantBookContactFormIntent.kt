/*
 * Defines the closed set of events the instant-book contact form sends as GtaCoreMviIntent values,
 * from back navigation and view tracking to enabling and submitting a tour request. Being sealed,
 * a `when` over it can be exhaustive, so a new case must be handled in every such branch.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData

public sealed class ZgTourFormInstantBookContactFormIntent : GtaCoreMviIntent {
    public data object BackIntent : ZgTourFormInstantBookContactFormIntent()

    public data class DisclaimerViewIntent(
        val isCaliforniaDisclaimer: Boolean
    ) : ZgTourFormInstantBookContactFormIntent()

    /**
     * Bundles the filled contact data, the property and the chosen tour times (plain strings) into
     * one submission event.
     */
    public data class SubmitTourRequestIntent(
        val contactFormSubmissionData: ZgFormContactFormSubmissionData,
        val propertyData: ZgFormPropertyData,
        val tourTimes: List<String>
    ) : ZgTourFormInstantBookContactFormIntent()

    public data object PageViewIntent : ZgTourFormInstantBookContactFormIntent()

    public data class CheckboxViewIntent(
        val financingCheckboxData: FinancingCheckboxData
    ) : ZgTourFormInstantBookContactFormIntent()

    /**
     * Overrides validationData from ZgTourValidatableIntent, so the field checks travel with the
     * intent; the star projection lets one list mix differently typed data.
     */
    public data class EnableSubmissionIntent(
        override val validationData: List<ZgTourValidationData<*>>
    ) : ZgTourFormInstantBookContactFormIntent(), ZgTourValidatableIntent

    public data object TrackChangeDateTimeIntent : ZgTourFormInstantBookContactFormIntent()
}
