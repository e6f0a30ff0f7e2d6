/*
 * Chooses the title, the submit button text and the field visibility for the contact form. The
 * when branches are checked in order: the seller-agent variant first, then Illinois, New York,
 * California, and finally the default. For example, a seller-agent form for a California listing
 * gets "Contact Listing Agent" and no urgency field.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isIllinoisState
import com.callano.android.touring.contactform.isNewYorkState

class ContactAgentStateComplianceUseCase {
    internal fun getMetadata(contactFormData: ZgFormContactFormData, variant: ContactFormVariant) =
        when {
            variant == ContactFormVariant.SELLER_AGENT ->
                ZgFormContactFormStateComplianceMetaData(
                    title = "Contact Listing Agent",
                    submitButtonText = "Contact Agent",
                    showUrgencyUnsetField = false,
                    hideMessageField = false
                )
            contactFormData.isIllinoisState() -> ZgFormContactFormStateComplianceMetaData(
                title = "Contact Local Agent",
                submitButtonText = "Send",
                showUrgencyUnsetField = false,
                hideMessageField = false
            )
            // New York is the only branch that hides the message field.
            contactFormData.isNewYorkState() -> ZgFormContactFormStateComplianceMetaData("Contact a Buyer's Agent", "Contact an Agent", showUrgencyUnsetField = false, hideMessageField = true)
            // California is the only branch that shows the unset urgency field.
            contactFormData.isCaliforniaState() ->
                ZgFormContactFormStateComplianceMetaData(
                    title = "Contact a Buyer's Agent",
                    submitButtonText = "Send",
                    showUrgencyUnsetField = true,
                    hideMessageField = false
                )
            // Any other state - use default messaging
            else -> ZgFormContactFormStateComplianceMetaData("Contact agent", "Send", showUrgencyUnsetField = false, hideMessageField = false)
        }
}
