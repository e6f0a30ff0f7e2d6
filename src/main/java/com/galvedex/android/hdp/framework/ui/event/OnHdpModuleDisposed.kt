package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * A module left the page; [displayTime] is how long it was shown, in milliseconds.
 */
data class OnHdpModuleDisposed(
    val hdpModuleType: HdpModuleType,
    val displayTime: Long,
) : HdpUserEvent
