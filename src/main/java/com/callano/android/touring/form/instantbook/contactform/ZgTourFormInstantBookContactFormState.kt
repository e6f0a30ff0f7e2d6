/*
 * Lists the screen states of the contact form: loading, prepared, submitting a lead, or error.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState

public sealed class ZgTourFormInstantBookContactFormState : GtaCoreMviState {
    public data class PreparedState(
        val isSubmitButtonEnabled: Boolean,
        val isEmailEditable: Boolean
    ) : ZgTourFormInstantBookContactFormState()

    public data object SubmittingLeadState : ZgTourFormInstantBookContactFormState()

    /**
     * invalidKeys names the failing fields, and isEmailEditable repeats PreparedState's flag so
     * the email field's editability stays known while errors show.
     */
    public data class ErrorState(
        val isEmailEditable: Boolean,
        val invalidKeys: List<String>
    ) : ZgTourFormInstantBookContactFormState()

    public data object LoadingState : ZgTourFormInstantBookContactFormState()
}
