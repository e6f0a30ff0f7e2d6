package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Goes back one screen on the page's root navigation graph (e.g. closes the full-screen gallery).
 */
object GoBackRootNavGraph : HdpNavigationState()
