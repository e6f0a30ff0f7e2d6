package com.galvedex.android.touring.tmp.module.actionbuttons

import com.galvedex.android.touring.tmp.models.TmpSmsActionType
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Sealed, so a `when` over these intents can be exhaustive. Fields do not match the actions one to
 * one: SmsIntent also carries smsActionType, and ViewDirectionIntent carries the whole property
 * data rather than a URI string.
 */
sealed class ZgTourTmpActionButtonsModuleIntent() : GtaCoreMviIntent {

    /**
     * The three cancel intents carry no data, and each exists as one instance.
     */
    data object CancelTourIntent : ZgTourTmpActionButtonsModuleIntent()

    data object CancelTourModalIntent : ZgTourTmpActionButtonsModuleIntent()

    data object CancelTourReasonFormIntent : ZgTourTmpActionButtonsModuleIntent()

    /**
     * Intent to open Messaging.
     *
     * @param conversationId       Conversation ID for the messaging interface.
     */
    data class MessagingTourIntent(
        val conversationId: String?
    ) : ZgTourTmpActionButtonsModuleIntent()

    /**
     * Carries no ID or property data, unlike the messaging and property-details intents.
     */
    data object RescheduleTourIntent : ZgTourTmpActionButtonsModuleIntent()

    /**
     * Intent to send an SMS message.
     *
     * @param messageBody Content of the sms message to be sent
     * @param recipientPhoneNumber The number of the intended recipient
     * @param smsActionType Type of the SMS action
     */
    data class SmsIntent(
        val messageBody: String,
        val recipientPhoneNumber: String,
        val smsActionType: TmpSmsActionType
    ) : ZgTourTmpActionButtonsModuleIntent()

    /**
     * Intent to view directions to the property.
     *
     * @param propertyData         Data of the property.
     */
    data class ViewDirectionIntent(
        val propertyData: ZgTourTmpPropertyData
    ) : ZgTourTmpActionButtonsModuleIntent()

    /**
     * Intent to open the Property Details Modal.
     *
     * @param zpid       Zpid of the property to open details for.
     */
    data class ViewPropertyDetailsIntent(
        val zpid: Int
    ) : ZgTourTmpActionButtonsModuleIntent()
}
