package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to show error snackbar with message
 * @param messageResId The resource ID for the error message
 */
data class ShowErrorSnackbarAction(
    val messageResId: Int
) : MyAgentInlineContactAgentFormAction
