package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to navigate to the confirmation form
 */
data class NavigateToConfirmationAction(
    val agentName: String?
) : MyAgentInlineContactAgentFormAction
