/*
 * Wraps a RoomPanoState as a sheet module that renders it with RoomPano, with no margin and a key
 * built from the room and its photo.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import com.galvedex.android.showcase.module.groupbyroom.impl.ui.RoomPano

data class RoomPanoModule(private val state: RoomPanoState) : HdpModuleType {

    /**
     * Read once from the state when the module is constructed.
     */
    val roomPanoId = state.roomPano.id

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (userEvent: HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((scrollToOffsetPx: Int, collapseHeightPx: Int) -> Unit)?,
        onModuleExpanded: (scrollToOffsetPx: Int) -> Unit
    ) {
        // Expansion state, visibility and the scroll callbacks are ignored, and only state, events
        // and modifier reach RoomPano.
        RoomPano(state = state, eventHandler = eventHandler, modifier = modifier)
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    /**
     * The index is unused, so two modules with the same room id and photo URL get the same key.
     */
    override fun getHdpUiModuleKey(index: Int): String = "${getModuleTypeName()} ${state.roomId} ${state.roomPano.photoUrl}"
}
