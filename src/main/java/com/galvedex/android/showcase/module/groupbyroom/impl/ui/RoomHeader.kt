/*
 * Draws one room's header row from a RoomHeaderState, with a text column on the left and the floor
 * plan on the right. The tab chips only report clicks to the event handler. A chip shows as
 * selected only from state.selectedTab, so the highlight moves only once the caller builds a new
 * state.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState

/**
 * A room's header: its name and floor, the tabs of its media when it has more than one kind, and
 * its floor's plan beside them.
 */
@Composable
internal fun RoomHeader(
    state: RoomHeaderState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only this outer row takes the caller's modifier; the inner elements each start from a fresh
    // Modifier.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width the 96 dp floor plan leaves, which keeps the
        // plan pinned to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(state.roomName, style = Constellation.textStyle.headingSmall)
            // When floorName is null, the floor line is left out and no space is kept for it.
            state.floorName?.let { Text(it, style = Constellation.textStyle.bodySmall) }
            // A single tab leaves nothing to switch between, so chips appear only with two or
            // more.
            if (state.tabButtons.size > 1) {
                Row(horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
                    // Each chip sends its own tab type together with the room id. Its icon carries
                    // no content description because the label already names the tab.
                    state.tabButtons.forEach { button ->
                        FilterChip(
                            selected = button.tabType == state.selectedTab,
                            onClick = { eventHandler(GroupByRoomEvent.OnRoomTabClicked(button.tabType, state.roomId)) },
                            label = { Text(stringResource(button.textResId)) },
                            leadingIcon = { Icon(painterResource(button.iconResId), contentDescription = null) },
                        )
                    }
                }
            }
        }
        // The plan is decoded as SVG through Coil. Its description names the floor, or the room
        // when floorName is null.
        state.floorPlanUrl?.let { url ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(url).decoderFactory(SvgDecoder.Factory()).build(),
                contentDescription = stringResource(R.string.showcase_room_floor_plan_description, state.floorName ?: state.roomName),
                modifier = Modifier.size(96.dp).testTag("ROOM_FLOOR_PLAN_TEST_TAG"),
            )
        }
    }
}
