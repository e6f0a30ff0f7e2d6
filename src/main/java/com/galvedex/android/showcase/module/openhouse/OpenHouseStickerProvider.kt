package com.galvedex.android.showcase.module.openhouse

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Draws the open house sticker over the Showcase hero gallery. */
interface OpenHouseStickerProvider {
    @Composable
    fun BuildOpenHouseSticker(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier)
}
