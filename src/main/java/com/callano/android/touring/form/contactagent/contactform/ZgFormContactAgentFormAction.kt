/*
 * Lists the side effects the contact-agent form can emit as GtaCoreMviAction values: show a
 * lead-submit error dialog, open the questionnaire or confirmation, go to tour upgrades, or cancel
 * the form.
 */
package com.callano.android.touring.form.contactagent.contactform

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgFormContactAgentFormAction : GtaCoreMviAction {

    data class ShowLeadSubmitErrorDialogAction(val leadSubmitError: Error) : ZgFormContactAgentFormAction()
    data class NavigateToQuestionnaireAction(val intent: Intent) : ZgFormContactAgentFormAction()
    /**
     * leadId identifies the submitted lead that the confirmation step shows.
     */
    data class NavigateToConfirmationAction(val leadId: String) : ZgFormContactAgentFormAction()

    /**
     * Actions without data are singletons, so equality is identity.
     */
    object CancelContactAgentFormAction: ZgFormContactAgentFormAction()
    object NavigateToTourUpgradesAction: ZgFormContactAgentFormAction()
}
