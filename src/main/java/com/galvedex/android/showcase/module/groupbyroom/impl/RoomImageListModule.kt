/*
 * Draws one room's photos as a column of stacked boxes, each holding the photo and the watermark
 * composable drawn over it. The module is keyed by its type name and the room id, and it sets no
 * margin so the photos fill the width.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageListState

data class RoomImageListModule(private val state: RoomImageListState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        Column(modifier = modifier) {
            // Photos appear in the order of state.images; an empty list draws an empty column.
            state.images.forEach { image ->
                Box {
                    // The click lambda is empty, so tapping a photo here sends no event.
                    MediaImage(image, {}, imageSpacing = Constellation.size.spacing.tighter)
                    // It is composed after MediaImage in the same Box, so it draws on top of the
                    // photo.
                    RoomImageListWatermarkLambda()
                }
            }
        }
    }

    /** The photos run edge to edge. */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    /**
     * The key uses the type name and the room id and leaves out the index, so a room keeps the
     * same key at any position.
     */
    override fun getHdpUiModuleKey(index: Int): String = "${getModuleTypeName()} ${state.roomId}"
}
