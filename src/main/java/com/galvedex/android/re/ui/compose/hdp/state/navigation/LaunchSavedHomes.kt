/*
 * Declares a single stateless saved-homes navigation state, compared by identity.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

object LaunchSavedHomes : HdpNavigationState()
