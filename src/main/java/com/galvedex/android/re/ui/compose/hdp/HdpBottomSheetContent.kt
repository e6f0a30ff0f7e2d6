package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The media stream's bottom sheet: [content] (its header, expansion bar and modules) in the sheet's
 * [bottomSheetShape], with [bottomBarContent] pinned to the sheet's bottom. The sheet's top part is
 * measured into [onChipLayoutChange]; a click on the sheet (e.g. from accessibility) runs
 * [expansionBarOnClick] with the label [expansionBarOnClickLabel]. [state] is the list state the
 * page watches to allow dragging the sheet only while it is scrolled to its top.
 */
@Composable
fun HdpBottomSheetContent(
    modifier: Modifier,
    scrollableContentPadding: PaddingValues,
    state: LazyListState,
    dataChipHeightPx: Int,
    expansionBarOnClick: () -> Unit,
    expansionBarOnClickLabel: () -> String,
    bottomSheetShape: Shape,
    bottomBarContent: @Composable () -> Unit,
    onChipLayoutChange: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(bottomSheetShape)
            .semantics { onClick(label = expansionBarOnClickLabel()) { expansionBarOnClick(); true } }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(scrollableContentPadding)
                .onGloballyPositioned { if (dataChipHeightPx == 0) onChipLayoutChange(it.size.height.coerceAtMost(MAX_CHIP_HEIGHT_PX)) }
        ) {
            content()
        }
        Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(bottom = 0.dp)) {
            bottomBarContent()
        }
    }
}

/** The part of the sheet that peeks above the media is at most this tall. */
private const val MAX_CHIP_HEIGHT_PX = 600
