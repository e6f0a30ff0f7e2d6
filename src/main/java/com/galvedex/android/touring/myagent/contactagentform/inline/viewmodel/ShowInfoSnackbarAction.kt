package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to show info snackbar with message
 * @param messageResId The resource ID for the info message
 */
data class ShowInfoSnackbarAction(
    val messageResId: Int
) : MyAgentInlineContactAgentFormAction
