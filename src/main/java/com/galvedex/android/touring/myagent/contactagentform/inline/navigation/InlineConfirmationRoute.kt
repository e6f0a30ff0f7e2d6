/*
 * Route the inline my-agent graph uses to reach its confirmation page.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

data object InlineConfirmationRoute : MyAgentInlineNavGraphRoute(
    "my_agent_inline_confirmation"
)
