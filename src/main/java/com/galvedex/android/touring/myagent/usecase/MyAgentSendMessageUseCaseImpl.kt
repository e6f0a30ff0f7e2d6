/*
 * Builds a contact lead from the message and the form's phone and email, and adds the delay and
 * other-agent answers. It submits the lead through the lead submitter for the my-agent source.
 * Each submitter outcome is mapped to Success or Failure.
 */
package com.galvedex.android.touring.myagent.usecase

import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import javax.inject.Inject

/**
 * Sends the message as a contact lead to the user's own agent through the touring lead service,
 * with the user's email and phone from the form data.
 */
class MyAgentSendMessageUseCaseImpl @Inject constructor() : MyAgentSendMessageUseCase {

    /**
     * Created once per instance and reused for every send.
     */
    private val dataProvider = ZgFormDataProvider.createFrom(isContactAgentForm = true)

    override suspend fun sendMessage(
        message: String,
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        isDelay: Boolean?,
        wantsOtherAgent: Boolean?,
    ): MyAgentUseCaseResult {
        val submission = ZgFormContactFormSubmissionData(
            name = null,
            phone = formData.phone,
            email = formData.email,
            financingCheckboxData = null,
            message = message,
        )
        // copy overrides only these two fields of the provider's lead data. A null isDelay gives
        // no delay data. True or false gives delay data with that flag and the fixed reconnection
        // reason.
        val leadData = dataProvider.getLeadSubmissionData(formData, submission, propertyData).copy(
            delayData = isDelay?.let { ZgFormDelayData(it, DELAY_REASON) },
            wantsOtherAgent = wantsOtherAgent,
        )
        // A new submitter is made per call. An expired result counts as a failure, carrying its
        // exception just as a plain failure does.
        return when (val result = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.MY_AGENT).submitLead(leadData)) {
            is ZgFormLeadSubmitterResult.Success -> Success
            is ZgFormLeadSubmitterResult.Failure -> Failure(result.exception)
            is ZgFormLeadSubmitterResult.Expired -> Failure(result.exception)
        }
    }

    private companion object {
        const val DELAY_REASON = "my_agent_reconnection"
    }
}
