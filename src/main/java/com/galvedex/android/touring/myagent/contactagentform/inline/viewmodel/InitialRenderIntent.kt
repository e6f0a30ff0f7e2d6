package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEvent

/**
 * Sent on the form's initial render. Implements [OneTimeEvent] so it is
 * treated as a one-time event.
 */
data object InitialRenderIntent : MyAgentInlineContactAgentFormIntent(), OneTimeEvent
