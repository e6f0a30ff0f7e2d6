/*
 * Wraps one room's header state as a page module that draws RoomHeader with the page's event
 * handler and modifier.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.ui.RoomHeader

/**
 * Being a data class, two modules with equal header state are equal.
 */
data class RoomHeaderModule(private val state: RoomHeaderState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the state, the event handler and the modifier reach the header; the sheet expansion
        // values and callbacks stay here.
        RoomHeader(state = state, eventHandler = eventHandler, modifier = modifier)
    }

    /** One key per room, kept when modules shift position. */
    override fun getHdpUiModuleKey(index: Int): String = "${getModuleTypeName()} ${state.roomId}"
}
