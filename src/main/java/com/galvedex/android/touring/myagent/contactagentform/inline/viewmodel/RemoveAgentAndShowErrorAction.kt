package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to remove the agent and show error
 * @param messageResId The resource ID for the error message
 */
data class RemoveAgentAndShowErrorAction(
    val messageResId: Int
) : MyAgentInlineContactAgentFormAction
