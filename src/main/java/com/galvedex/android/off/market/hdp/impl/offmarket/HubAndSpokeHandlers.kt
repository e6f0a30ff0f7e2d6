package com.galvedex.android.off.market.hdp.impl.offmarket

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke

/**
 * The media stream's event handler in the hub-and-spoke page: a data chip expansion is reported to
 * [onChipExpansionChanged], a spoke opened from the hub keeps the CTA bar ([onSpokeNeedsCtas]); every
 * event then goes on to this handler.
 */
fun ((HdpUserEvent) -> Unit).hubAndSpokeUserEventHandler(
    onChipExpansionChanged: (BottomSheetExpansionBehavior) -> Unit,
    onSpokeNeedsCtas: (Boolean) -> Unit
): (HdpUserEvent) -> Unit = { event ->
    when (event) {
        is OnChipExpansionChanged -> onChipExpansionChanged(event.behavior)
        is OnOpenSpoke -> onSpokeNeedsCtas(true)
        else -> Unit
    }
    this(event)
}

/** The media stream's web view URL handler in the hub-and-spoke page: the page's own handler decides. */
fun ((String) -> Boolean).hubAndSpokeUrlHandler(): (String) -> Boolean = { url -> this(url) }
