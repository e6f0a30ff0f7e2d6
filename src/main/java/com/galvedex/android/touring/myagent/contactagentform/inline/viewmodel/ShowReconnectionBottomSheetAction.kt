package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.touring.models.ContactRecipientData

/**
 * Action to show a bottom sheet prompting the user to reconnect with their agent
 * @param myAgentData The agent data
 */
data class ShowReconnectionBottomSheetAction(
    private val myAgentData: ContactRecipientData
) : MyAgentInlineContactAgentFormAction
