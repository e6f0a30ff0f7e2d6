/*
 * Declares the stateless RedirectToLegacyHdp navigation state as a singleton, compared by
 * identity.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

object RedirectToLegacyHdp : HdpNavigationState()
