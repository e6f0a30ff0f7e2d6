/*
 * Bridges OpenHouseStickerProvider to Compose. The data class holds an OpenHouseStickerState, and
 * BuildOpenHouseSticker forwards that state, the caller's event handler and the modifier to the
 * OpenHouseSticker composable. Because it is a data class, two providers holding equal state
 * compare equal.
 */
package com.galvedex.android.showcase.module.openhouse.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProvider
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerState
import com.galvedex.android.showcase.module.openhouse.impl.ui.OpenHouseSticker

data class OpenHouseStickerProviderImpl(
    private val openHouseStickerState: OpenHouseStickerState,
) : OpenHouseStickerProvider {

    @Composable
    override fun BuildOpenHouseSticker(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    ) {
        OpenHouseSticker(
            openHouseStickerState = openHouseStickerState,
            eventHandler = eventHandler,
            modifier = modifier,
        )
    }
}
