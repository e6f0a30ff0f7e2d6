/*
 * Route the inline my-agent graph uses to reach its contact form.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

data object InlineContactAgentFormRoute : MyAgentInlineNavGraphRoute(
    "my_agent_inline_contact_agent_form"
)
