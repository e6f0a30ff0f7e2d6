/*
 * Lists the one-off actions the contact form can emit: moving to the confirmation or questionnaire
 * screen with their payloads, showing an error dialog, showing a cancel-submission dialog, and
 * going back.
 */
package com.callano.android.touring.form.standard.contactform

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData

internal sealed class ZgTourFormStandardContactAction : GtaCoreMviAction {
    data class NavigateToConfirmationScreenAction(val confirmationData: ZgTourFormStandardConfirmationData, val isTourAbcFormShown: Boolean) :
        ZgTourFormStandardContactAction()

    /**
     * selectedDate is nullable, so this action can be sent without a chosen date.
     */
    data class NavigateToQuestionnaireScreenAction(val leadSubmissionData: ZgFormLeadSubmissionData, val selectedDate: String?) :
        ZgTourFormStandardContactAction()

    data class ShowRequestErrorDialogAction(val snackbarText: String? = null) : ZgTourFormStandardContactAction()
    data object ShowCancelLeadSubmitDialogAction : ZgTourFormStandardContactAction()
    data object BackAction : ZgTourFormStandardContactAction()
}
