package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * User requests to find a new agent
 */
data object RequestNewAgentIntent : MyAgentInlineContactAgentFormIntent()
