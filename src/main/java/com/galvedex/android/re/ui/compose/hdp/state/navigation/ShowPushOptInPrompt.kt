package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Asks for the push notification opt-in prompt (after the user shared the home).
 */
object ShowPushOptInPrompt : HdpNavigationState()
