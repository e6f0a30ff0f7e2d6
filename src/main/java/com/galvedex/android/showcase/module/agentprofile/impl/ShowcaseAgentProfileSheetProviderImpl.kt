/*
 * Binds ShowcaseAgentProfileSheetProvider into AppScope through Anvil and draws the sheet by
 * delegating to the shared AgentProfileSheetProvider. The caller's handler is wrapped so that each
 * sheet event passes through the mapper first and arrives as a ShowcaseEvent. The zpid, the
 * modifier and onDismiss are passed on unchanged, so a null zpid is left for the shared provider
 * to handle.
 */
package com.galvedex.android.showcase.module.agentprofile.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentprofilesheet.ui.AgentProfileSheetProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ShowcaseAgentProfileSheetProviderImpl @Inject constructor(
    private val agentProfileSheetProvider: AgentProfileSheetProvider,
    private val showcaseAgentProfileSheetEventMapper: ShowcaseAgentProfileSheetEventMapper,
) : ShowcaseAgentProfileSheetProvider {
    @Composable
    override fun BuildAgentProfileSheet(
        zpid: Int?,
        modifier: Modifier,
        eventHandler: (ShowcaseEvent) -> Unit,
        onDismiss: () -> Unit,
    ) {
        agentProfileSheetProvider.BuildAgentProfileSheet(
            zpid = zpid,
            modifier = modifier,
            eventHandler = { agentProfileSheetEvent -> 
                eventHandler(showcaseAgentProfileSheetEventMapper.mapToShowcaseHdpUserEvent(agentProfileSheetEvent))
            },
            onDismiss = onDismiss,
        )
    }
}
