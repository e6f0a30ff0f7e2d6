package com.galvedex.android.touring.myagent.usecase

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

/**
 * Sends the user's message to their agent about a home, as a lead.
 */
interface MyAgentSendMessageUseCase {
    /**
     * [isDelay] marks a lead whose delivery waits for the user's answer about the agent (null: not
     * asked); [wantsOtherAgent] is that answer.
     */
    suspend fun sendMessage(
        message: String,
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        isDelay: Boolean?,
        wantsOtherAgent: Boolean?,
    ): MyAgentUseCaseResult
}
