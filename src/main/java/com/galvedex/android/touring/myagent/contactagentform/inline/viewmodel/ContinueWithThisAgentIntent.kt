package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * User chose to continue with this agent.
 */
data object ContinueWithThisAgentIntent : MyAgentInlineContactAgentFormIntent()
