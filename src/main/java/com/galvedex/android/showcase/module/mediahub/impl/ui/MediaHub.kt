/*
 * Lays out the hub's tiles in one padded row, where weight(1f) gives each tile an equal share of
 * the width. One remembered flag is shared by all tiles: each tile receives it and can set it
 * through its callback.
 */
package com.galvedex.android.showcase.module.mediahub.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubState

@Composable
internal fun MediaHub(
    state: MediaHubState,
    eventHandler: (event: HdpUserEvent) -> Unit = {}
) {
    // The flag survives recomposition. Only true is ever written to it, so once set it stays set
    // while this composable remains in the composition.
    var shouldHideText by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.default)
            .testTag("SHOWCASE_MEDIA_HUB_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        // Tiles appear left to right in list order; an empty list gives an empty row.
        state.tileStates.forEach {
            MediaHubTile(
                state = it,
                modifier = Modifier.weight(1f),
                eventHandler = eventHandler,
                shouldHideText
            ) { hideText ->
                // Once any tile asks to hide its text, all tiles hide it
                if (hideText) {
                    // Writing this state triggers recomposition, so every tile then receives true;
                    // a false from a tile changes nothing.
                    shouldHideText = true
                }
            }
        }
    }
}
