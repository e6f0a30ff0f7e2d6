package com.galvedex.android.touring.tmp.module.actionbuttons

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * Sealed, so a `when` over these actions can be exhaustive, and any new subclass must be handled
 * wherever one is. Data objects carry nothing and exist as one instance. Data classes compare by
 * field values, so two actions with equal fields are equal. conversationId and uriString may be
 * null, so receivers must allow for that.
 */
sealed class ZgTourTmpActionButtonsModuleAction : GtaCoreMviAction {
    /**
     * Action to cancel the tour.
     */
    data object CancelTourAction : ZgTourTmpActionButtonsModuleAction()

    /**
     * Action to open the Cancel Tour form.
     */
    data object CancelTourFormAction : ZgTourTmpActionButtonsModuleAction()

    /**
     * Action to open the Cancel Tour modal.
     */
    data object CancelTourModalAction : ZgTourTmpActionButtonsModuleAction()

    /**
     * Action to navigate to rescheduling the tour.
     */
    data object NavigateToRescheduleTourAction : ZgTourTmpActionButtonsModuleAction()

    /**
     * Action to open the Messaging screen from the Action Buttons view.
     *
     * @param conversationId       Conversation ID for the messaging interface.
     */
    data class NavigateToMessagingTourAction(val conversationId: String?) : ZgTourTmpActionButtonsModuleAction()

    /**
     * Action to open an SMS message to send.
     *
     * @param messageBody Content of the sms message to be sent
     * @param recipientPhoneNumber The number of the intended recipient
     */
    data class NavigateToSmsAction(
        val messageBody: String,
        val recipientPhoneNumber: String
    ) : ZgTourTmpActionButtonsModuleAction()

    /**
     * Request that we show the Property details modal screen.
     *
     * @param zpid       Zpid of the property to open details for.
     */
    data class ShowViewPropertyDialogAction(val zpid: Int) : ZgTourTmpActionButtonsModuleAction()

    /**
     * Action to trigger the opening of the map app.
     *
     * @param uriString URI for the map app
     */
    data class ShowMapAppAction(val uriString: String?) : ZgTourTmpActionButtonsModuleAction()

    /**
     * Action to trigger the opening of the error alert dialog.
     */
    data object ShowMapAppErrorAction : ZgTourTmpActionButtonsModuleAction()
}
