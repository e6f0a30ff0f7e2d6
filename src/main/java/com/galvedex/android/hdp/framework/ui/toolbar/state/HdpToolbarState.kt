package com.galvedex.android.hdp.framework.ui.toolbar.state

import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent

/**
 * What the home details toolbar shows: the actions drawn as icons, the actions listed in its
 * overflow menu, the overflow button's icon and the back button's icon.
 */
data class HdpToolbarState(
    val iconMenuEvents: List<HdpToolbarEvent>,
    val textMenuEvents: List<HdpToolbarEvent> = emptyList(),
    val overflowIcon: OverflowIcon = OverflowIcon.Menu,
    val backIcon: BackIcon = BackIcon.CHEVRON,
)
