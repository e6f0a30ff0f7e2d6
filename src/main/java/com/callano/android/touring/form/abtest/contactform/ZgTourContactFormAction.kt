/*
 * Declares the closed set of GtaCoreMviAction outputs for the contact form flow: dialogs to show,
 * pages to open and the welcome view to render. Because the class is sealed, a when over these
 * actions can be exhaustive.
 */
package com.callano.android.touring.form.abtest.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData

sealed class ZgTourContactFormAction: GtaCoreMviAction {

    /**
     * The message defaults to null, so the dialog can be requested without any text.
     */
    data class ShowRequestErrorDialogAction(val message: String?=null): ZgTourContactFormAction()

    data class NavigateToConfirmationPage(val confirmationData: ZgTourFormStandardConfirmationData): ZgTourContactFormAction()

    /**
     * The body text arrives as an Int resource id, while the image URL and address are plain
     * strings.
     */
    data class RenderWelcomeViewAction(
        val homeImageUrl: String,
        val address: String,
        val bodyStringRes: Int
    ): ZgTourContactFormAction()

    data class NavigateToPostSubmitQuestionnairePage(val leadSubmissionData: ZgFormLeadSubmissionData): ZgTourContactFormAction()

    object ShowCancelLeadSubmitDialogAction: ZgTourContactFormAction()

    object ShowTourExpiredDialogAndNavigateToLoadingFragment: ZgTourContactFormAction()

    object NavigateToLearnMoreAction: ZgTourContactFormAction()

    object BackAction: ZgTourContactFormAction()

    data class NavigateToContactFormAction(val tourTime: String, val contactFormData: ZgFormContactFormData): ZgTourContactFormAction()


}
