/*
 * Draws one clickable media hub tile: a bordered, shadowed surface holding a centered icon and,
 * unless hidden, a one-line title. A click sends an OnMediaHubClick event carrying the tile's type
 * to the supplied handler, and that type's name also becomes the test tag. The caller controls
 * whether the title shows, which also sets the icon size. On each title layout the caller is told
 * through onTextOverflow whether the title was cut off.
 */
package com.galvedex.android.showcase.module.mediahub.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.mediahub.impl.events.MediaHubEvent
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubTileState

/**
 * eventHandler and onTextOverflow default to no-ops, so a tile built without them still draws but
 * ignores clicks and overflow reports.
 */
@Composable
internal fun MediaHubTile(
    state: MediaHubTileState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit = {},
    shouldHideText: Boolean = false,
    onTextOverflow: (Boolean) -> Unit = {}
) {
    // The event carries only state.type, so handlers tell tiles apart by type alone, and two tiles
    // of the same type would share one test tag.
    Surface(
        onClick = { eventHandler(MediaHubEvent.OnMediaHubClick(state.type)) },
        modifier = modifier.testTag(state.type.name),
        shape = hubAndSpokeShape(),
        color = Constellation.color.bg.neutral,
        shadowElevation = Constellation.size.elevation.smHeavy,
        border = BorderStroke(
            Constellation.size.border.default,
            tileBorderColor()
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.default
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(state.type.iconResId),
                contentDescription = "",
                modifier = Modifier.size(
                    if (shouldHideText) {
                        Constellation.size.dimension.icon.lg
                    } else {
                        Constellation.size.dimension.icon.md
                    }
                ),
                tint = Constellation.color.icon.neutral
            )

            // With the title hidden no Text is laid out, so onTextOverflow is not called in that
            // state.
            if (!shouldHideText) {
                // Ellipsis with maxLines 1 clips a long title, and hasVisualOverflow then reports
                // true; it is sent on every layout pass, not only when it changes.
                Text(
                    stringResource(state.titleResId),
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.bodySmallBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    onTextLayout = { onTextOverflow(it.hasVisualOverflow) },
                )
            }
        }

    }
}

/**
 * In dark theme the border uses the fixed neutral on-hero color; otherwise it uses the invisible
 * border color.
 */
@Composable
private fun tileBorderColor(): Color = when {
    isSystemInDarkTheme() -> Constellation.color.border.onHero.neutralFixed
    else -> Constellation.color.border.invisible
}
