package com.callano.android.touring.form.contactagent.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * What the sent-lead page shows: the lead, the agent reached (when the form named one), how the
 * agent will reach the sender, and the home.
 */
data class ZgFormContactAgentConfirmationState(
    val leadId: String?,
    val agentName: String?,
    val contactEmail: String?,
    val contactPhone: String?,
    val propertyAddress: String?,
) : GtaCoreMviState
