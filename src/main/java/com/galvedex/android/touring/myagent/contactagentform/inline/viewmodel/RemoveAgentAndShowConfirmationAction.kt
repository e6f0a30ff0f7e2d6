package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to remove the agent and trigger the confirmation flow
 */
data object RemoveAgentAndShowConfirmationAction : MyAgentInlineContactAgentFormAction
