/*
 * Declares the closed set of GtaCoreMviState values the contact form screen can be in.
 */
package com.callano.android.touring.form.abtest.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.formfields.ZgTourFormFieldsKey

sealed class ZgTourContactFormState: GtaCoreMviState {

    /**
     * ErrorState adds the list of invalid field keys, and the two object states below carry no
     * data.
     */
    data class ErrorState(val isEmailEditable: Boolean, val invalidKeys: List<ZgTourFormFieldsKey>): ZgTourContactFormState()

    data class PreparedState(val isSubmitButtonEnabled: Boolean, val isEmailEditable: Boolean): ZgTourContactFormState()

    object SubmittingLeadState: ZgTourContactFormState()

    object LoadingState: ZgTourContactFormState()

}
