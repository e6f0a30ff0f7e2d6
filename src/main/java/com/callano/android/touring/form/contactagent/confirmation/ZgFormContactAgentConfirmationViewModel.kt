package com.callano.android.touring.form.contactagent.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo

/**
 * The sent-lead page of the contact agent form, read from the form's repo: the post-lead data
 * when the lead was sent from this form, else the lead the form was opened with.
 */
class ZgFormContactAgentConfirmationViewModel(
    contactAgentRepo: ZgFormContactAgentRepo
) : GtaCoreMviViewModel<ZgFormContactAgentConfirmationState, GtaCoreMviAction, GtaCoreMviIntent>(
    contactAgentRepo.toConfirmationState()
) {
    /** The page only shows what was sent; it takes no intents. */
    override fun submitIntent(intent: GtaCoreMviIntent) { /* no-op */ }
}

private fun ZgFormContactAgentRepo.toConfirmationState(): ZgFormContactAgentConfirmationState {
    val postLead = runCatching { postLeadData }.getOrNull()
    val formData = runCatching { contactAgentFormData }.getOrNull()
    val property = runCatching { contactFormData.propertyData }.getOrNull()
    return ZgFormContactAgentConfirmationState(
        leadId = postLead?.leadId ?: formData?.tourContactFormRenderData?.leadId,
        agentName = formData?.agentInfo?.name,
        contactEmail = postLead?.email ?: formData?.email,
        contactPhone = postLead?.phone ?: formData?.phone,
        propertyAddress = property?.fullFormattedAddress
    )
}
