package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * The user changed the message text.
 */
data class UpdateMessageIntent(val message: String?) : MyAgentInlineContactAgentFormIntent()
