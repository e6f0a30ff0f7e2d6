package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * User sends a message
 */
data object SendMessageIntent : MyAgentInlineContactAgentFormIntent()
