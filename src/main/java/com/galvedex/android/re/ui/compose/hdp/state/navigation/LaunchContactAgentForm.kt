package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState

/**
 * Opens the contact-agent form for the home of the page.
 */
data class LaunchContactAgentForm(
    val contactFormEntryState: ContactFormEntryState,
    val isLaunchFromShowcaseHdp: Boolean = false
) : HdpNavigationState()
