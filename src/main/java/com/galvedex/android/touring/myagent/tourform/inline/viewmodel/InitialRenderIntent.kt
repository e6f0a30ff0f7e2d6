/*
 * Render intent whose impression logging is gated as a one-time event.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEvent

data object InitialRenderIntent : MyAgentInlineTourFormIntent(), OneTimeEvent
