package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A hub of the hub-and-spoke page: [hubModule] in a hub card, with the link that opens its spoke
 * when it has one ([spokeClickLinkType] null: no link); from a [spokeState], its title above the hub
 * module, and nothing for a failed state.
 */
class HdpSpokeModule(
    private val hubModule: HdpModuleType,
    private val spokeClickLinkType: HdpHubContainerExpansionLinkType.Custom? = null,
    val spokeState: HdpSpokeModuleState? = null,
) : HdpModuleType {
    constructor(spokeState: HdpSpokeModuleState) : this(spokeState.hubModule, spokeState.spokeClickLinkType, spokeState)

    override val triggerObject: String?
        get() = hubModule.triggerObject

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        if (spokeState?.isError == true) return
        HubContainer(
            modifier = modifier,
            expansionLinkType = spokeClickLinkType,
            onExpansionLinkClick = { spokeClickLinkType?.let { eventHandler(it.expansionEvent) } },
        ) {
            spokeState?.title?.invoke()
            hubModule.GetComposable(expansionState, isModuleInView, eventHandler, Modifier, onModuleContracted, onModuleExpanded)
        }
    }

    override fun getModuleTypeName(): String = hubModule.getModuleTypeName()
}
