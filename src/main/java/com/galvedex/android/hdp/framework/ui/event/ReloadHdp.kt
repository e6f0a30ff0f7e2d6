package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Asks the home details screen to load the page again.
 */
class ReloadHdp : HdpNavigationState()
