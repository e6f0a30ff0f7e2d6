package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent

/**
 * zpid is nullable, so implementations must handle a missing id.
 */
interface AgentProfileSheetProvider {
    @Composable
    fun BuildAgentProfileSheet(
        zpid: Int?,
        modifier: Modifier,
        eventHandler: (AgentProfileSheetEvent) -> Unit,
        onDismiss: () -> Unit
    )
}
