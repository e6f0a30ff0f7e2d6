/*
 * Shows the listing agent's name and brokerage in a full-width clickable column and keeps, on its
 * own, whether the agent profile sheet is open. A click first reports the entry-point event
 * through onEvent and then opens the sheet. The sheet comes from the state's provider and closes
 * through the callback that clears the flag.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.agentinfo.impl.events.AgentInfoEvent
import com.galvedex.android.showcase.module.agentinfo.state.AgentInfoState

/**
 * The listing agent's name and brokerage; a click opens the agent's profile sheet.
 */
@Composable
internal fun AgentInfo(state: AgentInfoState, onEvent: (HdpUserEvent) -> Unit) {
    // rememberSaveable keeps an open sheet open across configuration changes such as rotation; it
    // starts closed.
    var isSheetOpen by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("AGENT_INFO")
            .clickable {
                // The event is sent before the flag is set, so it is reported on each click.
                onEvent(AgentInfoEvent.OnAgentProfileSheetEntryPointClicked)
                isSheetOpen = true
            }
            .padding(16.dp)
    ) {
        Text(text = state.name, style = MaterialTheme.typography.titleMedium, color = Constellation.color.text.link)
        Text(text = state.brokerageName, style = MaterialTheme.typography.bodyMedium, color = Constellation.color.text.subtle)
    }
    if (isSheetOpen) {
        // The provider gets the zpid, the page's event handler and a dismiss callback; calling
        // that callback sets the flag false, and the next recomposition removes the sheet.
        state.showcaseAgentProfileSheetProvider.BuildAgentProfileSheet(
            state.zpid,
            Modifier,
            onEvent,
            { isSheetOpen = false },
        )
    }
}
