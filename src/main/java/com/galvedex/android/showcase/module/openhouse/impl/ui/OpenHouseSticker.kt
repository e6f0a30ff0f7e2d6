/*
 * Renders the open house sticker as a Surface with soft rounded corners. The Surface holds the
 * state's text in the label-medium style, padded by the Constellation spacing tokens.
 */
package com.galvedex.android.showcase.module.openhouse.impl.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerState

/** The sticker over the hero gallery that tells the listing's next open house. */
@Composable
internal fun OpenHouseSticker(
    openHouseStickerState: OpenHouseStickerState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is added to the caller's modifier, so UI tests find the sticker by
    // OPEN_HOUSE_STICKER wherever it is placed.
    Surface(shape = RoundedCornerShape(Constellation.size.radius.obj.soft), modifier = modifier.testTag("OPEN_HOUSE_STICKER")) {
        // The text is shown as given, so the state must already hold the full label.
        Text(
            text = openHouseStickerState.text,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter, vertical = Constellation.size.spacing.tightest),
        )
    }
}
