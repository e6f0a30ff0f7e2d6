package com.callano.android.touring.form.contactagent.confirmation

import androidx.lifecycle.ViewModel
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

/**
 * The confirmation page's data: what the form's repo kept of the sent lead.
 */
class ZgFormContactAgentConfirmationViewModel(
    private val contactAgentRepo: ZgFormContactAgentRepo
) : ViewModel() {

    /** The sent lead's post-lead data; null when the page is reached without one. */
    val postLeadData: ZgTourFormStandardPostLeadData?
        get() = contactAgentRepo.sentPostLeadData
}
