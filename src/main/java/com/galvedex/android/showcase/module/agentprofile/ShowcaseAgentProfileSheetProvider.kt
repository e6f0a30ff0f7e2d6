/*
 * Separates drawing the agent profile sheet from the code that opens it.
 */
package com.galvedex.android.showcase.module.agentprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

interface ShowcaseAgentProfileSheetProvider {

    /**
     * zpid may be null, as it is when the home part had not loaded.
     */
    @Composable
    fun BuildAgentProfileSheet(
        zpid: Int?,
        modifier: Modifier,
        onEvent: (ShowcaseEvent) -> Unit,
        onClose: () -> Unit
    )
}
